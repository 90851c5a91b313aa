/*
 * Fetches the payment methods available in a given environment, then turns the reply into an
 * Intent for the drop-in screen and returns it through a Kotlin Result callback. launchDropIn
 * delegates to fetchPaymentMethods, which adapts the client's ApiResultCallback into that Result.
 * The object also holds process-wide values: a device query string, the SDK version and user
 * agent, and a mutable pendingRequest session.
 */
package dropin

import android.app.Activity
import android.content.Intent
import device.DeviceInfo
import io.elements.pay.api.Environment
import io.elements.pay.api.client.ElementsApiClient
import io.elements.pay.api.client.ElementsApiClientConfiguration
import io.elements.pay.model.publicinterface.ApiResultCallback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import logging.LogTagProvider
import app.payments.PaymentMethodsApiResponse
import session.DropInSession

object DropInLauncher {
    private val TAG: String = LogTagProvider.getTag()

    private val ioContext: CoroutineContext = Dispatchers.IO

    /**
     * Computed once, when the object is first initialized, and reused afterwards.
     */
    val deviceInfo: String = DeviceInfo.getInstance().prepareQueryString()

    const val sdkVersion = "17.1.0"
    /**
     * Built at compile time from sdkVersion, giving "AndroidBindings/17.1.0".
     */
    const val userAgent = "AndroidBindings/$sdkVersion"

    @JvmStatic
    var pendingRequest: DropInSession? = null

    @JvmStatic
    fun init() {
        // Nothing to set up.
    }

    fun launchDropIn(
        activity: Activity,
        dropInConfiguration: DropInConfig,
        resultHandlerIntent: Intent? = null,
        callback: (Result<Intent>) -> Unit
    ) {
        // The intent is built only after the reply arrives, and the caller's callback runs once,
        // on success or failure. A failure is rewrapped as a plain Exception carrying only the
        // localized message, so its original type and cause are lost.
        fetchPaymentMethods(
            environment = dropInConfiguration.environment,
            callback = { result ->
                result
                    .onSuccess { pmResponse ->
                        val intent = DropInIntentFactory.createIntent(
                            activity = activity,
                            paymentMethodsResponse = pmResponse,
                            dropInConfig = dropInConfiguration,
                            resultHandlerIntent = resultHandlerIntent,
                        )
                        callback.invoke(Result.success(intent))
                    }
                    .onFailure { e ->
                        callback.invoke(Result.failure(Exception(e.localizedMessage)))
                    }
            }
        )
    }

    fun fetchPaymentMethods(
        environment: Environment,
        callback: (Result<PaymentMethodsApiResponse>) -> Unit
    ) {
        // A new client is created on every call, configured only with the environment.
        ElementsApiClient(ElementsApiClientConfiguration(environment = environment))
            .listPaymentMethods(object : ApiResultCallback<PaymentMethodsApiResponse> {
                override fun onSuccess(result: PaymentMethodsApiResponse) {
                    callback.invoke(Result.success(result))
                }

                override fun onError(e: Exception) {
                    callback.invoke(Result.failure(e))
                }
            })
    }
}
