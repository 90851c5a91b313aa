/*
 * View model behind the wallet screen. loadCustomer fetches the payment methods response and
 * pushes its two lists into the base class LiveData, which drives the combined config state.
 * Errors surface in viewState as a Failed DropInResult and reloads as Dismissed. A nested factory
 * builds the view model through the wallet component from the supplied application and starter
 * arguments.
 */
package walletui

import android.app.Application
import androidx.activity.result.ActivityResultCaller
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.events.EventReporter
import app.work.WorkContext
import customer.CustomerRepository
import elements.dropin.DropInResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import logging.Logger
import payment.FragmentConfig
import walletargs.WalletArgs
import walletbuild.WalletComponentBuilder

@Singleton
internal class WalletViewModel
    @Inject
    internal constructor(
        application: Application,
        val args: WalletArgs.StarterArgs,
        eventReporter: EventReporter,
        customerRepository: CustomerRepository,
        @WorkContext workContext: CoroutineContext,
    ) : WalletBaseViewModel<WalletViewModel.WalletDestination>(application, args.config, eventReporter, customerRepository, workContext) {
        // Navigation targets for postTransition, each carrying the config it was built from.
        sealed class WalletDestination {
            abstract val fragmentConfig: FragmentConfig

            data class AddCard(
                override val fragmentConfig: FragmentConfig,
            ) : WalletDestination()
        }

        val mutableViewState = MutableLiveData<DropInResult>()
        val viewState: LiveData<DropInResult> = mutableViewState

        init {
            // Registers the launch configuration with the event reporter as soon as the view model
            // is created.
            eventReporter.register(config)
        }

        fun registerCaller(activityResultCaller: ActivityResultCaller) {
        }

        fun resetState() {
        }

        // Logs the error, exposes it through mutableError, then reports a Failed result. These
        // value assignments must run on the main thread.
        override fun handleError(throwable: Throwable) {
            Logger.error(TAG, "Payment Sheet error", throwable)
            mutableError.value = throwable
            mutableViewState.value = DropInResult.Failed(throwable)
        }

        override fun reload() {
            mutableViewState.value = DropInResult.Dismissed
        }

        fun loadCustomer() {
            // Runs on viewModelScope, and fetchCustomer switches to the work context itself, so
            // the lists are assigned on the main thread. A null response sets both lists to null,
            // which keeps the combined state null.
            viewModelScope.launch {
                runCatching {
                    customerRepository.fetchCustomer()
                }.onSuccess {
                    mutablePaymentMethods.value = it?.paymentMethods
                    mutableItems.value = it?.storedPaymentMethods
                }.onFailure {
                    handleError(it)
                }
            }
        }

    class WalletViewModelFactory(
        private val applicationSupplier: () -> Application,
        private val starterArgsSupplier: () -> WalletArgs.StarterArgs,
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and casts the component's view model to the requested type. The
         * starter args supplier is called twice: once for the args and once for the environment.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            WalletComponentBuilder.builder()
                .application(applicationSupplier())
                .starterArgs(starterArgsSupplier())
                .environment(starterArgsSupplier().config.environment)
                .build()
                .viewModel as T
    }

    companion object {
        private const val TAG = "WalletViewModel"
    }
}
