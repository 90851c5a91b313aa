/*
 * Builds an ElementsToken from JSON, handing the nested card and setup details objects to their
 * own parsers.
 */
package app.model.parser

import io.elements.pay.model.publicinterface.ElementsToken
import org.json.JSONObject

class ElementsTokenParser : JsonParser<ElementsToken> {

    override fun parse(json: JSONObject): ElementsToken {
        // Setup details that are missing or not an object give null here, while a missing id,
        // status or card makes getString or getJSONObject throw.
        val setupDetails = json.optJSONObject(SETUP_DETAILS_KEY)?.let { StripeSecretParser().parse(it) }
        return ElementsToken(
            json.getString(ID),
            ElementsToken.Status.fromCode(json.getString(STATUS_KEY)),
            CardParser().parse(json.getJSONObject(CARD)),
            setupDetails
        )
    }

    companion object {
        const val CARD = "card"
        const val ID = "id"
        const val STATUS_KEY = "status"
        const val SETUP_DETAILS_KEY = "setup_details"
    }
}
