/*
 * Abstracts reading a payment method type string from whichever wrapped object holds it.
 */
package elements.paymentcomponent

interface PaymentMethodTypeProvider {
    fun getPaymentMethodType(): String
}
