/*
 * At construction it registers a WalletContract with an activity or a fragment and keeps the
 * launcher that registration returns. On launch, the contract wraps the configuration in
 * WalletArgs for WalletActivity, and it later turns the returned Intent into a DropInResult.
 */
package launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import elements.dropin.DropInLauncher
import elements.dropin.DropInResult
import elements.dropin.DropInResultCallback
import walletargs.WalletArgs
import walletui.WalletActivity

/**
 * Opens the wallet screen for a result and hands that result to the callback; a screen closed
 * without one gives [DropInResult.Cancelled].
 */
internal class ResultLauncherImpl private constructor(
    private val activityResultLauncher: ActivityResultLauncher<DropInLauncher.DropInConfiguration>
) : ResultLauncher {
    /**
     * Must run before the activity is started, because AndroidX accepts registerForActivityResult
     * only until then.
     */
    constructor(activity: ComponentActivity, callback: DropInResultCallback) :
        this(activity.registerForActivityResult(WalletContract()) { callback.onResult(it) })

    /**
     * A fragment must register no later than its own creation.
     */
    constructor(fragment: Fragment, callback: DropInResultCallback) :
        this(fragment.registerForActivityResult(WalletContract()) { callback.onResult(it) })

    override fun launch(configuration: DropInLauncher.DropInConfiguration) {
        activityResultLauncher.launch(configuration)
    }

    private class WalletContract : ActivityResultContract<DropInLauncher.DropInConfiguration, DropInResult>() {
        override fun createIntent(context: Context, input: DropInLauncher.DropInConfiguration): Intent =
            Intent(context, WalletActivity::class.java).putExtra(WalletArgs.EXTRA, WalletArgs.StarterArgs(input))

        /**
         * A RESULT_OK without a DropInResult extra also falls back to Cancelled, as does any other
         * result code, such as RESULT_CANCELED after Back.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): DropInResult =
            intent?.takeIf { resultCode == Activity.RESULT_OK }?.getParcelableExtra(WalletActivity.RESULT_KEY)
                ?: DropInResult.Cancelled
    }
}
