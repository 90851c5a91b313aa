/*
 * Parcelable Google Pay settings: the environment plus the Google Pay environment, defaulting to
 * test, and the allowed card networks and authentication methods that GooglePayUtils puts into
 * requests.
 */
package paymentflow.googlepay

import com.google.android.gms.wallet.WalletConstants
import elements.paymentcomponent.ElementConfiguration
import io.elements.pay.api.Environment
import kotlinx.parcelize.Parcelize

@Parcelize
data class GooglePayConfiguration(
    override val environment: Environment,
    val googlePayEnvironment: Int = WalletConstants.ENVIRONMENT_TEST,
    val allowedCardNetworks: List<String> = listOf("MASTERCARD", "VISA"),
    val allowedAuthMethods: List<String> = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")
) : ElementConfiguration
