/*
 * Reads the captured flag from the attributes object nested under data in a charge JSON payload
 * and wraps it in a ChargeResponse.
 */
package app.model.parser

import app.payments.ChargeResponse
import app.util.JsonHelper
import org.json.JSONObject

internal class CapturedAttributesParser : JsonParser<ChargeResponse> {
    /**
     * getJSONObject throws JSONException when either data or attributes is absent.
     */
    override fun parse(json: JSONObject): ChargeResponse {
        // Retrieve the attributes object
        val attributes = json
            .getJSONObject(DATA_KEY)
            .getJSONObject(ATTRIBUTES_KEY)
        return ChargeResponse(
            captured = JsonHelper.optBoolean(attributes, CAPTURED_KEY)
        )
    }

    companion object {
        const val DATA_KEY = "data"
        const val ATTRIBUTES_KEY = "attributes"
        const val CAPTURED_KEY = "captured"
    }
}
