/*
 * Shows the customer's stored payment methods in a Compose view under a toolbar, with the view
 * model built from the application and the WalletArgs in the launching intent. onCreate composes
 * the top bar and list, observes the view model's state, then asks it to load the customer; each
 * emitted state becomes the activity result and closes the screen.
 */
package walletui

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import app.databinding.ActivityWalletBinding
import com.google.android.material.appbar.MaterialToolbar
import elements.dropin.DropInResult
import payment.PaymentComposables
import payment.ToolbarActivity
import walletargs.WalletArgs

/**
 * The wallet screen: the customer's stored payment methods; it closes with a [DropInResult].
 */
internal class WalletActivity : ToolbarActivity<DropInResult>() {
    private val binding by lazy { ActivityWalletBinding.inflate(layoutInflater) }
    private val viewModel: WalletViewModel by viewModels {
        // A launch without WalletArgs under EXTRA throws a NullPointerException when this lambda
        // runs.
        WalletViewModel.WalletViewModelFactory({ application }, { intent.getParcelableExtra(WalletArgs.EXTRA)!! })
    }

    override val navigator: WalletBaseViewModel<*> get() = viewModel
    override val container: ViewGroup get() = binding.root
    override val composeView: ComposeView get() = binding.composeViewContainer
    override val toolbar: MaterialToolbar get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        composeView.setContent {
            Column {
                PaymentComposables.topBarLambda()
                PaymentComposables.paymentMethodsScreenLambda()
            }
        }
        viewModel.viewState.observe(this) { deliverResult(it) }
        viewModel.loadCustomer()
    }

    override fun deliverResult(result: DropInResult) {
        // Every result goes back as RESULT_OK; callers read the DropInResult under RESULT_KEY.
        setResult(RESULT_OK, Intent().putExtra(RESULT_KEY, result))
        finish()
    }

    companion object {
        const val RESULT_KEY = "WALLET_RESULT"
    }
}
