package dropin.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ActivityDropInBinding
import app.payment.PaymentResult
import io.elements.pay.model.paymentmethods.PaymentMethod
import payment.wallets.ui.WalletsFragment
import paymentflow.googlepay.GooglePayConfiguration

/**
 * The drop-in screen: shows the wallets list and hands the shopper's choice back to the caller.
 */
internal class DropInActivity : AppCompatActivity(), DropInNavigator {
    /**
     * Built from the launch Intent: the first two extras must be present or !! throws; the result
     * Intent may be missing.
     */
    private val dropInViewModel: DropInViewModel by lazyActivityViewModel {
        DropInViewModel(
            intent.getParcelableExtra(DropInConstants.PAYMENT_METHODS_RESPONSE_KEY)!!,
            intent.getParcelableExtra(DropInConstants.DROP_IN_CONFIGURATION_KEY)!!,
            intent.getParcelableExtra(DropInConstants.DROP_IN_RESULT_INTENT)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate, where restored fragments already look it up.
        dropInViewModel
        super.onCreate(savedInstanceState)
        setContentView(ActivityDropInBinding.inflate(layoutInflater).root)
        // After recreation the restored list is already shown, so only a fresh start adds it.
        if (savedInstanceState == null) toDropIn()
    }

    override fun toDropIn() {
        // The list already shown stays: Back from it must not stack a second one.
        if (supportFragmentManager.findFragmentByTag(DropInConstants.WALLETS_FRAGMENT_TAG) != null) return
        WalletsFragment().show(supportFragmentManager, DropInConstants.WALLETS_FRAGMENT_TAG)
    }

    override fun dismiss() {
        // A cancel carries no result data.
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun selectPaymentMethod(paymentMethod: PaymentMethod, googlePayConfiguration: GooglePayConfiguration?) =
        deliver(paymentMethod)

    override fun sendResult(paymentResult: PaymentResult) = deliver(paymentResult)

    /**
     * Through the caller's result Intent when one was given, else as this screen's result.
     */
    private fun deliver(result: Parcelable) {
        // Read from the view model, so it survives recreation of the screen.
        val resultHandlerIntent = dropInViewModel.resultHandlerIntent
        if (resultHandlerIntent != null) {
            // The copy leaves the caller's Intent as it was; its target receives the result.
            startActivity(Intent(resultHandlerIntent).putExtra(RESULT_KEY, result))
        } else {
            setResult(RESULT_OK, Intent().putExtra(RESULT_KEY, result))
        }
        // Finishes on both paths, so each screen delivers at most one choice.
        finish()
    }

    companion object {
        const val RESULT_KEY = "DROP_IN_RESULT"
    }
}
