/*
 * Wires the wallet screen's objects by hand: chained setters take the application, starter
 * arguments and environment, and build creates an API client, a customer repository over it and
 * the wallet view model, wrapped in a WalletComponent. Each setter must run before build, or
 * reading the unset lateinit field throws.
 */
package walletbuild

import android.app.Application
import app.events.EventReporter
import app.payment.api.ElementsPaymentApi
import customer.CustomerApiRepository
import io.elements.pay.api.Environment
import kotlinx.coroutines.Dispatchers
import walletargs.WalletArgs
import walletui.WalletViewModel

/**
 * Builds the wallet screen's object graph by hand.
 */
internal class WalletComponentBuilder private constructor() {
    private lateinit var application: Application
    private lateinit var starterArgs: WalletArgs.StarterArgs
    private lateinit var environment: Environment

    fun application(application: Application) = apply { this.application = application }

    fun starterArgs(starterArgs: WalletArgs.StarterArgs) = apply { this.starterArgs = starterArgs }

    fun environment(environment: Environment) = apply { this.environment = environment }

    fun build(): WalletComponent {
        // One IO dispatcher context is shared by the client, the repository and the view model.
        val workContext = Dispatchers.IO
        val customerRepository = CustomerApiRepository(ElementsPaymentApi(environment, workContext), workContext)
        return WalletComponent(WalletViewModel(application, starterArgs, EventReporter(), customerRepository, workContext))
    }

    class WalletComponent(val viewModel: WalletViewModel)

    companion object {
        fun builder() = WalletComponentBuilder()
    }
}
