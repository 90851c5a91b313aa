package io.elements.pay.model.internalmodel.paymentmethods

import kotlinx.parcelize.Parcelize
import payment.component.PaymentMethodDetails

/**
 *  An object representing a credit or debit card payment method
 *
 *  @param cardNumber The credit/debit card number used for payment
 *  @param expiryMonth The month when the credit/debit card used for payment expires
 *  @param expiryYear The year when the credit/debit card used for payment expires
 *  @param securityCode The security code of the credit/debit card used for payment
 *  @param holderName The full name of the credit card holder
 *  @param storedPaymentMethodId The ID of a stored payment method
 *  */

@Parcelize
data class CardPaymentMethod(
    override val type: String,
    var cardNumber: String? = null,
    var expiryMonth: String? = null,
    var expiryYear: String? = null,
    var securityCode: String? = null,
    var holderName: String? = null,
    var storedPaymentMethodId: String? = null,
) : PaymentMethodDetails {

    /**
     * Builds the request parameters for the card, leaving out every null field rather than sending
     * it as null. storedPaymentMethodId and type are never included.
     */
    override fun toParamMap(): Map<String, Any> {
        // Without a card number the whole map is empty, even when other fields are set. For
        // example, holderName "A" alone gives an empty map, and cardNumber "1" with expiryMonth
        // "02" gives {pan=1, exp_month=02}.
        return cardNumber?.let { number ->
            mapOf(CARD_NUMBER to number) +
                expiryMonth?.let { expiryM -> mapOf(EXPIRY_MONTH to expiryM) }.orEmpty() +
                expiryYear?.let { expiryY -> mapOf(EXPIRY_YEAR to expiryY) }.orEmpty() +
                securityCode?.let { code -> mapOf(SECURITY_CODE to code) }.orEmpty() +
                holderName?.let { name -> mapOf(HOLDER_NAME to name) }.orEmpty()
        }.orEmpty()
    }

    /**
     * These keys are the parameter names in the map from toParamMap. Renaming one changes the key
     * that is sent for that field.
     */
    companion object {
        private const val CARD_NUMBER = "pan"
        private const val EXPIRY_MONTH = "exp_month"
        private const val EXPIRY_YEAR = "exp_year"
        private const val SECURITY_CODE = "cvv"
        private const val HOLDER_NAME = "owner_name"
    }
}
