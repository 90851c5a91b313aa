/*
 * Holds optional stored and regular payment method lists as a mutable, parcelable payment value.
 * Both default to null, so readers must handle null as well as empty, and each setter replaces the
 * matching field's reference.
 */
package app.payments

import app.marker.PaymentValue
import io.elements.pay.model.paymentmethods.PaymentMethod
import kotlinx.parcelize.Parcelize
import payment.stored.StoredPaymentMethod

@Parcelize
data class PaymentMethodsApiResponse(
    var storedPaymentMethods: List<StoredPaymentMethod>? = null,
    var paymentMethods: List<PaymentMethod>? = null
) : PaymentValue {

    fun getStoredPaymentMethodsList(): List<StoredPaymentMethod>? {
        return storedPaymentMethods
    }

    fun setStoredPaymentMethodsList(storedPaymentMethods: List<StoredPaymentMethod>?) {
        this.storedPaymentMethods = storedPaymentMethods
    }

    fun getPaymentMethodsList(): List<PaymentMethod>? {
        return paymentMethods
    }

    fun setPaymentMethodsList(paymentMethods: List<PaymentMethod>?) {
        this.paymentMethods = paymentMethods
    }
}
