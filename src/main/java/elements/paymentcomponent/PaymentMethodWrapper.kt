/*
 * Wraps a PaymentMethod and reports its type, or "unknown" when the type is null.
 */
package elements.paymentcomponent

import io.elements.pay.model.paymentmethods.PaymentMethod

class PaymentMethodWrapper(val paymentMethod: PaymentMethod) : PaymentMethodTypeProvider {
    override fun getPaymentMethodType(): String = paymentMethod.type ?: "unknown"
}
