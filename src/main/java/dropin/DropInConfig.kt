package dropin

import android.content.Context
import elements.paymentcomponent.ElementConfiguration
import io.elements.pay.api.Environment
import kotlinx.parcelize.Parcelize
import paymentflow.googlepay.GooglePayConfiguration

/**
 * Configuration of the drop-in, with the configuration each payment method type is shown with.
 */
@Parcelize
class DropInConfig(
    override val environment: Environment,
    val googlePayConfiguration: GooglePayConfiguration = GooglePayConfiguration(environment)
) : ElementConfiguration {
    /**
     * Only google_pay gets googlePayConfiguration; every other type gets this drop-in
     * configuration itself.
     */
    fun getConfiguration(type: String, context: Context): ElementConfiguration =
        if (type == GOOGLE_PAY) googlePayConfiguration else this

    private companion object {
        const val GOOGLE_PAY = "google_pay"
    }
}
