/*
 * Declares the suspending operations a payment client provides: loading configuration and stored
 * payment methods, tokenizing cards and Google Pay data, charging, sending setup requests and
 * events, and loading images. It holds no state and sets no call order.
 */
package app.payment.api

import android.graphics.drawable.BitmapDrawable
import app.payments.ChargeData
import app.payments.ChargeResponse
import app.payments.GooglePayTokenizationRequest
import app.payments.ListStoredPaymentMethodsResponse
import app.payments.PaymentAction
import app.payments.PaymentMethodsApiResponse
import app.payments.PaymentsSetupRequest
import io.elements.pay.model.internalmodel.paymentmethods.CardPaymentMethod
import io.elements.pay.model.publicinterface.ElementsToken

interface PaymentApi
{
	suspend fun fetchConfig(): PaymentMethodsApiResponse
	// allowAuthentication is nullable, so callers may pass null as well as true or false.
	suspend fun createToken(cardParams: CardPaymentMethod, allowAuthentication: Boolean?, idempotencyKey: String): ElementsToken
	suspend fun charge(data: ChargeData): ChargeResponse
	suspend fun sendRequest(requestData: PaymentsSetupRequest): PaymentAction
	suspend fun fetchStatus(): ListStoredPaymentMethodsResponse
	suspend fun loadImage(url: String): BitmapDrawable
	suspend fun confirmPayment(request: GooglePayTokenizationRequest): ElementsToken
	suspend fun sendEvents(params: Map<String, Any?>)
}
