/*
 * Maps a JSON object to an ElementsPaymentMethod: id is required, so getString throws
 * JSONException when it is absent, while type is read through JsonHelper.optString.
 */
package app.model.parser

import app.payment.ElementsPaymentMethod
import app.util.JsonHelper
import org.json.JSONObject

class PaymentMethodParser : JsonParser<ElementsPaymentMethod> {

    override fun parse(json: JSONObject): ElementsPaymentMethod {
        return ElementsPaymentMethod(
            id = json.getString(ID),
            type = JsonHelper.optString(json, TYPE_KEY)
        )
    }

    companion object {
        const val ID = "id"
        const val TYPE_KEY = "type"
    }
}
