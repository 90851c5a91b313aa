/*
 * Shared base for the wallet view models. Subclasses fill the payment-method and stored-item
 * LiveData, and a mediator combines the two into one screen config that stays null until both have
 * values. Navigation goes through one-shot events, so an observer acts on each transition once.
 * Subclasses supply reloading and error handling.
 */
package walletui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import customer.CustomerRepository
import app.events.EventReporter
import elements.dropin.DropInLauncher
import io.elements.pay.model.paymentmethods.PaymentMethod
import kotlinx.coroutines.Dispatchers
import payment.FragmentConfig
import payment.stored.StoredPaymentMethod
import kotlin.coroutines.CoroutineContext

abstract class WalletBaseViewModel<TransitionTargetType>(
    application: Application,
    val config: DropInLauncher.DropInConfiguration?,
    val eventReporter: EventReporter,
    val customerRepository: CustomerRepository,
    val workContext: CoroutineContext = Dispatchers.IO,
) : AndroidViewModel(application) {
    /**
     * The host application's label from the package manager, read once at construction.
     */
    val appName: String =
        application.applicationInfo.loadLabel(application.packageManager).toString()

    val mutablePaymentMethods = MutableLiveData<List<PaymentMethod>>()
    val paymentMethods: LiveData<List<PaymentMethod>> = mutablePaymentMethods

    val mutableItems = MutableLiveData<List<StoredPaymentMethod>>()
    val items: LiveData<List<StoredPaymentMethod>> = mutableItems

    /**
     * Starts with an event that holds null content, so an early observer gets no target.
     */
    private val mutableTransition = MutableLiveData(ConsumableEvent<TransitionTargetType>(null))
    val transition: LiveData<ConsumableEvent<TransitionTargetType>> = mutableTransition

    val mutableError = MutableLiveData<Throwable>()

    val state: LiveData<FragmentConfig?>

    init {
        // Each source change rebuilds the config from both lists, and distinctUntilChanged drops
        // any result equal to the previous emission.
        state =
            MediatorLiveData<FragmentConfig?>()
                .apply {
                    addSource(paymentMethods, MediatorObserver(this, this@WalletBaseViewModel))
                    addSource(items, MediatorObserver(this, this@WalletBaseViewModel))
                }.distinctUntilChanged()
    }

    // Yields a config only once both payment methods and stored items are available.
    fun buildState(): FragmentConfig? =
        paymentMethods.value?.let { pm -> items.value?.let { si -> FragmentConfig(pm, si) } }

    abstract fun reload()

    /**
     * postValue can be called from any thread, but targets posted before the main thread runs may
     * collapse so that only the last one is delivered.
     */
    open fun postTransition(target: TransitionTargetType) {
        mutableTransition.postValue(ConsumableEvent(target))
    }

    abstract fun handleError(throwable: Throwable)

    /**
     * Wraps a value so that getContentIfNotHandled hands it out once, while peekContent reads it
     * without consuming it.
     */
    class ConsumableEvent<T>(private val content: T?) {
        private var handled = false

        val isHandled get() = handled

        // The first call marks the event handled even when the content is null, and every later
        // call returns null.
        fun getContentIfNotHandled(): T? =
            if (handled) {
                null
            } else {
                handled = true
                content
            }

        fun peekContent(): T? = content
    }

    /**
     * Ignores which list changed and rebuilds the whole config through the view model, so methods
     * arriving before items still yield null.
     */
    private class MediatorObserver(
        private val data: MediatorLiveData<FragmentConfig?>,
        private val viewModel: WalletBaseViewModel<*>,
    ) : Observer<List<*>> {
        fun updateState(list: List<*>) {
            data.value = viewModel.buildState()
        }

        override fun onChanged(value: List<*>) = updateState(value)
    }
}
