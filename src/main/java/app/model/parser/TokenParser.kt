/*
 * Chooses a payment action: when JsonHelper returns a token string it becomes a ChargeToken;
 * otherwise the same object is parsed as a next action, which may be null.
 */
package app.model.parser

import app.payments.PaymentAction
import app.util.JsonHelper
import org.json.JSONObject

internal class TokenParser : JsonParser<PaymentAction> {

    override fun parse(json: JSONObject): PaymentAction {
        return JsonHelper.optString(json, TOKEN_KEY)?.let(PaymentAction::ChargeToken)
            ?: PaymentAction.NextAction(NextActionParser().parse(json))
    }

    companion object {
        const val TOKEN_KEY = "token"
    }
}
