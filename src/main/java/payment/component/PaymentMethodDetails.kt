package payment.component

import android.os.Parcelable
import app.marker.ParamsMappable

/**
 * Implementations are parcelable and convertible to a parameter map.
 */
interface PaymentMethodDetails : ParamsMappable, Parcelable {
    /**
     * get the payment method type
     */
    val type: String
}
