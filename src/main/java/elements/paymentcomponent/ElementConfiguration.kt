package elements.paymentcomponent

import android.os.Parcelable
import io.elements.pay.api.Environment

/**
 * Configuration of a payment element: at least the environment it talks to.
 */
interface ElementConfiguration : Parcelable {
    /**
     * Parcelable, so configurations can travel in Intent extras.
     */
    val environment: Environment
}
