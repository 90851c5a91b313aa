/*
 * Wraps a token string and a vault flag as a parcelable, mapping them to two keys that a charge
 * nests under its own key.
 */
package app.payments

import android.os.Parcelable
import app.marker.ParamsMappable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FideliusToken(
    val token: String,
    val shouldVault: Boolean
) : ParamsMappable, Parcelable {

    override fun toParamMap(): Map<String, Any?> {
        return mapOf(
            TOKEN_KEY to token,
            SHOULD_VAULT_KEY to shouldVault
        )
    }

    companion object {
        const val TOKEN_KEY = "token"
        const val SHOULD_VAULT_KEY = "should_vault"
    }
}
