/*
 * Implements PaymentMethodTypeProvider with a fixed empty type, tied to no payment method.
 */
package elements.paymentcomponent

class EmptyPaymentMethodTypeProvider : PaymentMethodTypeProvider {
    override fun getPaymentMethodType(): String = ""
}
