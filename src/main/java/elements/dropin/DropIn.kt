/*
 * Fetches the payment methods from the Elements API for the configured environment, builds a
 * drop-in intent from them and hands it to the caller's callback as a Result. launch drives the
 * flow, and loadPaymentMethods turns the client's success and error callbacks into a Kotlin
 * Result.
 */
package elements.dropin

import android.app.Activity
import android.content.Intent
import dropin.DropInConfig
import dropin.DropInIntentFactory
import io.elements.pay.api.Environment
import io.elements.pay.api.client.ElementsApiClient
import io.elements.pay.api.client.ElementsApiClientConfiguration
import io.elements.pay.model.publicinterface.ApiResultCallback
import app.payments.PaymentMethodsApiResponse
import kotlinx.coroutines.Dispatchers
import session.DropInSession
import kotlin.coroutines.CoroutineContext

object DropIn {

    private val ioContext: CoroutineContext = Dispatchers.IO
    private var pendingSession: DropInSession? = null

    @JvmStatic
    fun prepare() {
    }

    /**
     * Loads the payment methods and passes an intent for the drop-in to the callback.
     *
     * @param activity The activity to launch the payment flow from.
     */
    fun launch(
        activity: Activity,
        dropInConfiguration: DropInConfig,
        resultHandlerIntent: Intent? = null,
        callback: (Result<Intent>) -> Unit
    ) {
        // Nothing is returned here. The intent or the failure reaches the caller only through
        // callback, once the client reports back.
        loadPaymentMethods(dropInConfiguration.environment) {
            it.exceptionOrNull()?.also {
                // The failure is rewrapped as a plain Exception that carries only the localized
                // message, so the caller does not get the original exception type.
                callback(Result.failure(Exception(it.localizedMessage)))
            } ?: run {
                // This branch runs only when no exception was present, so getOrThrow cannot throw
                // here.
                val intent = DropInIntentFactory.createIntent(
                    activity,
                    it.getOrThrow(),
                    dropInConfiguration,
                    resultHandlerIntent
                )

                callback(Result.success(intent))
            }
        }
    }

    private fun loadPaymentMethods(
        environment: Environment,
        callback: (Result<PaymentMethodsApiResponse>) -> Unit
    ) {
        // A new client is built on every call, and it is configured only with the environment.
        ElementsApiClient(
            ElementsApiClientConfiguration(
                environment
            )
        ).listPaymentMethods(object : ApiResultCallback<PaymentMethodsApiResponse> {
            override fun onSuccess(result: PaymentMethodsApiResponse) {
                callback(Result.success(result))
            }

            override fun onError(e: Exception) {
                callback(Result.failure(e))
            }
        })
    }
}
