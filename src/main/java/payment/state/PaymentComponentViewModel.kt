/*
 * Holds a stored payment method's display model and a payment state that moves through
 * PaymentState values as the element reports state and errors and the user presses pay. The
 * element's latest state and error are kept in private fields. A pay click picks the next state
 * from them. Later element callbacks can only move the state out of Idle, so an Idle left by a
 * click on a not-yet-ready element resolves once that element becomes ready or fails.
 */
package payment.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import payment.stored.StoredPaymentMethod
import element.ElementError
import element.ElementState
import logging.LogTagProvider
import logging.Logger
import model.PaymentMethodModel
import payment.component.PaymentMethodDetails

internal class PaymentComponentViewModel(
    storedPaymentMethod: StoredPaymentMethod,
    componentRequiresInput: Boolean
) : ViewModel() {

    companion object {
        private val TAG = LogTagProvider.getTag()
    }

    val requiresInput = componentRequiresInput

    private val paymentMethodMutable = MutableLiveData<PaymentMethodModel>()
    val paymentMethod: LiveData<PaymentMethodModel> = paymentMethodMutable

    private val fragmentStateMutable = MutableLiveData<PaymentState>(PaymentState.Initial)
    val fragmentState: LiveData<PaymentState> = fragmentStateMutable

    private var elementState: ElementState<PaymentMethodDetails>? = null
    private var elementError: ElementError? = null

    init {
        // Converted once at construction, and this class never changes paymentMethod afterwards.
        paymentMethodMutable.value = toPaymentMethod(storedPaymentMethod)
    }

    fun onComponentStateChanged(elementState: ElementState<PaymentMethodDetails>) {
        val fragmentState = fragmentStateMutable.value
        Logger.e(TAG, "componentStateChanged - componentState.isReady: ${elementState.isReady()} - fragmentState: $fragmentState")
        this.elementState = elementState
        // Only moves out of Idle, the state a pay click leaves when the element was not yet ready.
        // In any other state the new element state is just stored for the next click.
        if (!requiresInput && elementState.isReady() && fragmentState is PaymentState.Idle) {
            val newFragmentState = PaymentState.ElementReady(elementState)
            Logger.e(TAG, "componentStateChanged - setting fragment state $newFragmentState")
            fragmentStateMutable.value = newFragmentState
        }
    }

    fun onPayButtonClicked() {
        val fragmentState = fragmentStateMutable.value
        val elementState = elementState
        val elementError = elementError
        Logger.e(
            TAG,
            "payButtonClicked - componentState.isReady: ${elementState?.isReady()} - fragmentState: $fragmentState"
        )

        // Order matters: requiresInput wins over any stored error, and an error wins over a ready
        // element. For example, with requiresInput false, a stored error and a ready element, the
        // result is ErrorState.
        val newFragmentState = if (requiresInput) {
            PaymentState.Skipped
        } else if (elementError != null) {
            PaymentState.ErrorState(elementError)
        } else if (elementState != null && elementState.isReady()) {
            PaymentState.ElementReady(elementState)
        } else {
            PaymentState.Idle
        }
        Logger.e(TAG, "payButtonClicked - setting fragment state $newFragmentState")
        fragmentStateMutable.value = newFragmentState
    }

    fun onComponentErrorOccurred(elementError: ElementError) {
        // Stored before the check so a later pay click still reports it even when the state is not
        // Idle now. Nothing here clears it, so every later click without requiresInput yields
        // ErrorState.
        this.elementError = elementError
        val fragmentState = fragmentStateMutable.value
        Logger.e(TAG, "componentErrorOccurred - componentState.isReady: ${this.elementState?.isReady()} - fragmentState: $fragmentState")
        if (fragmentState is PaymentState.Idle) {
            val newFragmentState = PaymentState.ErrorState(elementError)
            Logger.e(TAG, "componentErrorOccurred - setting fragment state $newFragmentState")
            fragmentStateMutable.value = newFragmentState
        }
    }
}
