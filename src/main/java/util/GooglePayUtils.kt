/*
 * Turns a GooglePayConfiguration into Google Pay client objects: wallet options carrying its
 * Google Pay environment, and an is-ready-to-pay request built as JSON from its allowed networks
 * and authentication methods.
 */
package util

import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import org.json.JSONArray
import org.json.JSONObject
import paymentflow.googlepay.GooglePayConfiguration

object GooglePayUtils {
    fun createWalletOptions(configuration: GooglePayConfiguration): Wallet.WalletOptions =
        Wallet.WalletOptions.Builder().setEnvironment(configuration.googlePayEnvironment).build()

    /**
     * Google Pay API version 2: is the user ready to pay with a card of the allowed networks.
     */
    fun createIsReadyToPayRequest(configuration: GooglePayConfiguration): IsReadyToPayRequest {
        // CARD is the only allowed method, with both configured lists copied in order as JSON
        // arrays.
        val cardMethod = JSONObject()
            .put("type", "CARD")
            .put(
                "parameters",
                JSONObject()
                    .put("allowedAuthMethods", JSONArray(configuration.allowedAuthMethods))
                    .put("allowedCardNetworks", JSONArray(configuration.allowedCardNetworks))
            )
        val request = JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
            .put("allowedPaymentMethods", JSONArray().put(cardMethod))
        // The whole request goes over as a JSON string that fromJson parses.
        return IsReadyToPayRequest.fromJson(request.toString())
    }
}
