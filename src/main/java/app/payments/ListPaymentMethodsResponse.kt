package app.payments

import app.marker.PaymentValue
import io.elements.pay.model.paymentmethods.PaymentMethod
import kotlinx.parcelize.Parcelize

/**
 * The list is read through its property or the getter.
 */
@Parcelize
data class ListPaymentMethodsResponse(
    val paymentMethods: List<PaymentMethod>
) : PaymentValue {
    fun getPaymentMethodsList(): List<PaymentMethod> {
        return paymentMethods
    }
}
