/*
 * Maps a card JSON object onto an ElementsCard, reading the id strictly and each other field
 * through JsonHelper's optional getters.
 */
package app.model.parser

import app.util.JsonHelper
import io.elements.pay.model.publicinterface.ElementsCard
import org.json.JSONObject

internal class CardParser : JsonParser<ElementsCard> {
    /**
     * The id is the only key read with a throwing getter, so a card object without an id fails
     * here with a JSONException.
     */
    override fun parse(json: JSONObject): ElementsCard =
        ElementsCard(
            id = json.getString(ID_KEY),
            last4 = JsonHelper.optString(json, LAST4_KEY),
            expiryMonth = JsonHelper.optInt(json, EXP_MONTH_KEY),
            expiryYear = JsonHelper.optInt(json, EXP_YEAR_KEY),
            brand = JsonHelper.optString(json, BRAND_KEY),
            fingerprint = JsonHelper.optString(json, FINGERPRINT_KEY)
        )

    internal companion object {
        const val ID_KEY: String = "id"
        const val LAST4_KEY = "last4"
        const val EXP_MONTH_KEY = "exp_month"
        const val EXP_YEAR_KEY = "exp_year"
        const val BRAND_KEY = "brand"
        const val FINGERPRINT_KEY = "fingerprint"
    }
}
