package dropin.ui

import app.payment.PaymentResult
import io.elements.pay.model.paymentmethods.PaymentMethod
import paymentflow.googlepay.GooglePayConfiguration

/**
 * What the drop-in fragments ask of the screen that shows them.
 */
internal interface DropInNavigator {
    fun dismiss()
    fun toDropIn()
    /**
     * googlePayConfiguration may be left out; it defaults to null.
     */
    fun selectPaymentMethod(paymentMethod: PaymentMethod, googlePayConfiguration: GooglePayConfiguration? = null)
    fun sendResult(paymentResult: PaymentResult)
}
