package payment.methods

/**
 * One row of a payment method list.
 */
data class PaymentMethodItem(
    val type: String,
    val name: String?,
    val logoUrl: String
)
