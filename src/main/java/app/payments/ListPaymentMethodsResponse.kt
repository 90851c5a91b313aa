package app.payments

import app.marker.PaymentValue
import io.elements.pay.model.paymentmethods.PaymentMethod
import kotlinx.parcelize.Parcelize

/**
 * The list is private, so the getter is the only read access.
 */
@Parcelize
data class ListPaymentMethodsResponse(
    private val paymentMethods: List<PaymentMethod>
) : PaymentValue {
    fun getPaymentMethodsList(): List<PaymentMethod> {
        return paymentMethods
    }
}
