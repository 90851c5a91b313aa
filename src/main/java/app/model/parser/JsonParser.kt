/*
 * Defines the single-method parser contract that turns a JSONObject into a PaymentValue model or
 * null, plus a helper that reads string arrays.
 */
package app.model.parser

import app.marker.PaymentValue
import org.json.JSONArray
import org.json.JSONObject

fun interface JsonParser<ModelType : PaymentValue> {
    fun parse(json: JSONObject): ModelType?

    companion object JsonParserHelpers {
        fun parseStringList(jsonArray: JSONArray?): List<String> =
            jsonArray?.let {
                List(it.length()) { i -> it.getString(i) }
            } ?: emptyList()
    }
}
