package app.encoding

import org.json.JSONObject

/**
 * Encodes request parameters as a JSON body; nested maps and lists become JSON objects and arrays.
 */
object ParamsEncoder {
    /**
     * Sent as the Content-Type of every request body.
     */
    const val CONTENT_TYPE = "application/json"

    fun encode(params: Map<String, Any?>): String = JSONObject(params).toString()
}
