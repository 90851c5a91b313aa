/*
 * Wraps a StoredPaymentMethod and reports the value of its type, or "unknown" when the type or its
 * value is null.
 */
package elements.paymentcomponent

import payment.stored.StoredPaymentMethod

class StoredPaymentMethodWrapper(val storedPaymentMethod: StoredPaymentMethod) : PaymentMethodTypeProvider {
    override fun getPaymentMethodType(): String = storedPaymentMethod.paymentMethodType?.value ?: "unknown"
}
