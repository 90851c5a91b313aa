/*
 * Runs a payment-setup flow. A request carrying either a payment method type or an encoded token
 * goes through the API client. The resulting action is either reported to the listener as a charge
 * token or handed to the redirect component to leave the app. On construction the driver starts
 * that component and observes its data and errors for the activity's lifecycle. Returned data
 * holding a "return_url" field starts a second setup request with that value as the token. The
 * listener is weakly held, so outcomes are dropped once it is gone.
 */
package io.elements.pay.modules.actions.driver

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.payments.PaymentAction
import app.payments.PaymentsSetupModel
import app.payments.PaymentsSetupRequest
import app.util.JsonHelper
import logging.LogTagProvider
import logging.Logger
import io.elements.pay.api.Environment
import io.elements.pay.api.client.ElementsApiClient
import io.elements.pay.api.client.ElementsApiClientConfiguration
import io.elements.pay.foundation.exception.api.ElementsException
import io.elements.pay.model.publicinterface.ApiResultCallback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import payment.component.GenericPaymentMethod
import redirect.RedirectComponent
import redirect.RedirectConfiguration
import java.lang.ref.WeakReference
import component.ElementData

private const val paypalId = "paypal"
private const val kakaoPayId = "kakao_pay"

/**
 * Driver for creating PSPs actions
 *
 * Provides a [returnURL] for the [Activity] for intents that wish to redirect out to another app,
 * and handles onResume from that intent and returns the activity to this module via through [handleRedirectResponse].
 *
 */
class ElementsActionDriver(
    val activity: FragmentActivity,
    val environment: Environment,
    val actionCompletionListener: WeakReference<ActionCompletionListener>,
    private val apiClient: ElementsApiClient = ElementsApiClient(ElementsApiClientConfiguration(environment)),
) : Observer<ElementData> {

    interface ActionCompletionListener {
        fun elementsActionSucceeded(chargeToken: String?)
        fun elementsActionFailed(error: Exception)
    }

    companion object {
        val TAG: String = LogTagProvider.getTag()
        /**
         * Each driver's init overwrites this, so the static handler builds its configuration with
         * the most recently constructed driver's environment, or UNKNOWN if none exists yet.
         */
        var environment: Environment = Environment.UNKNOWN
        @JvmStatic
        fun handleRedirectResponse(activity: FragmentActivity, data: Uri) {
            // Builds its component from the activity alone, so a redirect return can be handled
            // without a driver reference.
            val redirectComponent = RedirectComponent.PROVIDER.get(
                activity,
                activity.application,
                RedirectConfiguration.Builder(activity, environment).build(),
            )
            redirectComponent.handleResponse(data)
        }
    }

    /**
     * Initialised before init runs, using the constructor's environment rather than the companion
     * copy.
     */
    private val redirectComponent: RedirectComponent =
        RedirectComponent.PROVIDER.get(
            activity,
            activity.application,
            RedirectConfiguration.Builder(activity, environment).build(),
        )

    private val workContext: CoroutineContext = Dispatchers.IO

    /** Manages the return URL for this action */
    private val returnURL: String = RedirectComponent.getReturnUrl(activity)

    init {
        Companion.environment = environment

        redirectComponent.start()
        // The activity is the lifecycle owner; each emitted ElementData arrives in onChanged.
        redirectComponent.observe(activity, this)
        // Only the error message survives the wrap into ElementsActionDriverException.
        redirectComponent.observeErrors(activity) { elementsError ->
            actionCompletionListener.get()?.elementsActionFailed(ElementsActionDriverException(elementsError.errorMessage))
        }
    }

    private fun handlePaymentsSetup(
        activity: FragmentActivity,
        details: GenericPaymentMethod?,
        encodedToken: String?,
    ) {
        // The same return URL is sent as both return and cancel URL.
        val paymentsSetupRequest =
            PaymentsSetupRequest(
                paymentMethodDetails = details,
                config = PaymentsSetupModel(
                    returnURL = returnURL,
                    cancelURL = returnURL,
                ),
                encodedToken = encodedToken,
            )
        // The callback never redirects on its own: success either ends the flow or delegates to
        // the redirect component, whose later data comes back through onChanged.
        apiClient.performPaymentsSetup(
            paymentsSetupRequest,
            object : ApiResultCallback<PaymentAction> {
                override fun onSuccess(result: PaymentAction) {
                    when (result) {
                        is PaymentAction.ChargeToken -> {
                            actionCompletionListener.get()?.elementsActionSucceeded(result.token)
                        }
                        is PaymentAction.NextAction -> {
                            // A NextAction with a null action is reported as a failure rather than
                            // silently ignored.
                            result.action?.let {
                                redirectComponent.handleNextAction(activity, it)
                            } ?: actionCompletionListener.get()?.elementsActionFailed(ElementsException.create(RuntimeException("Error when getting next action")))
                        }
                    }
                }

                override fun onError(e: Exception) {
                    // The exception is logged and then forwarded to the listener unchanged.
                    Logger.error(TAG, "Error when peform payments setup", e)
                    actionCompletionListener.get()?.elementsActionFailed(e)
                }
            },
        )
    }

    fun requestPaypalSetup() {
        handlePaymentsSetup(activity, GenericPaymentMethod(paypalId), null)
    }

    fun requestKakaoPaySetup() {
        handlePaymentsSetup(activity, GenericPaymentMethod(kakaoPayId), null)
    }

    /**
     * The type string becomes the payment method id, following the same path as the PayPal and
     * Kakao Pay shortcuts.
     */
    fun requestPaymentSetup(type: String) {
        handlePaymentsSetup(activity, GenericPaymentMethod(type), null)
    }

    fun handleRedirectResponse(
        data: Uri,
    ) {
        this.redirectComponent.handleResponse(data)
    }

    override fun onChanged(elementData: ElementData?) {
        // If the data or the looked-up value is null, nothing is sent and the listener hears
        // nothing. For example, data holding return_url "abc" leads to a setup with null details
        // and encodedToken "abc".
        elementData?.data?.let { JsonHelper.optString(it, "return_url") }?.let {
            handlePaymentsSetup(activity, null, it)
        }
    }
}
