/*
 * Holds a wallet payment method's type, with an optional list of supported payment methods and a
 * name, as parcelable details.
 */
package payment.component

import io.elements.pay.model.paymentmethods.PaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletsPaymentMethod(
    override val type: String,
    var supportedPaymentMethods: List<PaymentMethod>? = null,
    var name: String? = null
) : PaymentMethodDetails {


    override fun toParamMap(): Map<String, Any> {
        TODO("Not yet implemented")
    }
}
