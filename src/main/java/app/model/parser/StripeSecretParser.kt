/*
 * Extracts the client secret nested under the stripe object and wraps it as
 * StripeParams.ClientSecret.
 */
package app.model.parser

import app.payment.StripeParams
import org.json.JSONObject

internal class StripeSecretParser : JsonParser<StripeParams> {
    override fun parse(json: JSONObject): StripeParams {
        // Both lookups throw JSONException when their key is absent.
        val stripeJson = json.getJSONObject(STRIPE_KEY)

        return StripeParams.ClientSecret(clientSecret = stripeJson.getString(CLIENT_SECRET_KEY))
    }

    companion object {
        const val CLIENT_SECRET_KEY = "client_secret"
        const val STRIPE_KEY = "stripe"
    }
}
