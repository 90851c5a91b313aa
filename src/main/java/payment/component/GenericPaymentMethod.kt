/*
 * Wraps a bare payment method type as parcelable details whose parameter map holds only that type.
 */
package payment.component

import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericPaymentMethod(
    override val type: String
) : PaymentMethodDetails {
    companion object {
        const val TYPE_KEY = "type"
    }

    override fun toParamMap(): Map<String, Any> {
        return mapOf(TYPE_KEY to type)
    }
}
