/*
 * Wraps the suspend PaymentApi in callback methods. Each public call hands its request to execute,
 * which captures success or failure and delivers it to the callback once.
 */
package io.elements.pay.api.client

import app.marker.PaymentValue
import app.payment.api.ElementsPaymentApi
import app.payment.api.PaymentApi
import app.payments.PaymentAction
import app.payments.PaymentMethodsApiResponse
import app.payments.PaymentsSetupRequest
import app.scope.JobScope
import io.elements.pay.foundation.exception.api.ElementsException
import io.elements.pay.model.publicinterface.ApiResultCallback
import kotlinx.coroutines.launch

/**
 * Runs [ElementsPaymentApi] calls off the main thread and reports each result on the main thread.
 */
class ElementsApiClient(configuration: ElementsApiClientConfiguration) : JobScope {
    /**
     * Each client builds its own ElementsPaymentApi from the configuration's environment.
     */
    private val paymentApi: PaymentApi = ElementsPaymentApi(configuration.environment)

    fun listPaymentMethods(callback: ApiResultCallback<PaymentMethodsApiResponse>) =
        execute(callback) { paymentApi.fetchConfig() }

    fun performPaymentsSetup(request: PaymentsSetupRequest, callback: ApiResultCallback<PaymentAction>) =
        execute(callback) { paymentApi.sendRequest(request) }

    private fun <ResultType : PaymentValue> execute(
        callback: ApiResultCallback<ResultType>,
        call: suspend () -> ResultType
    ) {
        launch {
            // runCatching turns any Throwable from the call into a failed Result, so an error
            // still reaches the callback.
            val result = runCatching { call() }
            runOnMain {
                // onError takes an Exception, so a Throwable that is not one, such as an Error, is
                // first wrapped by ElementsException.create.
                result.fold(
                    onSuccess = { callback.onSuccess(it) },
                    onFailure = { callback.onError(it as? Exception ?: ElementsException.create(it)) }
                )
            }
        }
    }
}
