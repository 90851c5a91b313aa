/*
 * Maps a stored payment method to a display model. Cards become a CardPaymentMethod with last four
 * digits and expiry, and every other type becomes a GenericPaymentMethod named by its brand.
 */
package payment.state

import payment.stored.PaymentMethodType
import payment.stored.StoredPaymentMethod
import model.CardPaymentMethod
import model.GenericPaymentMethod
import model.PaymentMethodModel

fun toPaymentMethod(storedPaymentMethod: StoredPaymentMethod): PaymentMethodModel {
    val id = storedPaymentMethod.id
    val logoUrl = storedPaymentMethod.brandIconURL
    // Only the Card type gets card fields; any other type, including ones added later, falls to
    // the generic case.
    return when (storedPaymentMethod.paymentMethodType) {
        PaymentMethodType.Card -> CardPaymentMethod(
            id = id,
            logoUrl = logoUrl,
            last4 = storedPaymentMethod.lastFour.orEmpty(),
            expiryMonth = storedPaymentMethod.expiryMonth.orEmpty(),
            expiryYear = storedPaymentMethod.expiryYear.orEmpty()
        )
        else -> GenericPaymentMethod(
            id = id,
            logoUrl = logoUrl,
            name = storedPaymentMethod.brandDisplayName.orEmpty()
        )
    }
}
