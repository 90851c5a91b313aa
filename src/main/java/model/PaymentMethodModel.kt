package model

import java.net.URL

/**
 * What the pay screen shows of a stored payment method.
 */
sealed class PaymentMethodModel {
    /**
     * Sealed, so a when over the two subclasses here needs no else branch.
     */
    abstract val id: String
    abstract val logoUrl: URL?
}

/**
 * Expiry month and year are kept as strings.
 */
data class CardPaymentMethod(
    override val id: String,
    override val logoUrl: URL?,
    val last4: String,
    val expiryMonth: String,
    val expiryYear: String
) : PaymentMethodModel()

data class GenericPaymentMethod(
    override val id: String,
    override val logoUrl: URL?,
    val name: String
) : PaymentMethodModel()
