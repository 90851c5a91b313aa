/*
 * Parcelable launch arguments of the wallet screen; StarterArgs carries the drop-in configuration,
 * which the activity reads from its intent under EXTRA.
 */
package walletargs

import android.os.Parcelable
import elements.dropin.DropInLauncher
import kotlinx.parcelize.Parcelize

internal sealed class WalletArgs : Parcelable {
    @Parcelize
    data class StarterArgs(val config: DropInLauncher.DropInConfiguration) : WalletArgs()

    companion object {
        const val EXTRA = "WALLET_ARGS"
    }
}
