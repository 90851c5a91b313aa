/*
 * Wraps a Google Pay payment method and exposes it as a one-entry parameter map whose value is the
 * method's own map from toParamMap.
 */
package app.payments

import android.os.Parcelable
import app.marker.ParamsMappable
import kotlinx.parcelize.Parcelize
import payment.component.GooglePayPaymentMethod

@Parcelize
data class GooglePayTokenizationRequest(
    val googlePayPaymentMethod: GooglePayPaymentMethod
) : ParamsMappable, Parcelable {

    override fun toParamMap(): Map<String, Any?> {
        return mapOf(
            GOOGLEPAY_PAYLOAD_KEY to this.googlePayPaymentMethod.toParamMap()
        )
    }

    companion object {
        const val GOOGLEPAY_PAYLOAD_KEY = "googlepay_payload"
    }
}
