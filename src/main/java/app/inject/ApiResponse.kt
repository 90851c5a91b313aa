package app.inject

import org.json.JSONObject

/**
 * responseBytes is null when the connection gave no body stream.
 */
class ApiResponse(
    val statusCode: Int,
    val responseBytes: ByteArray?,
    val requestId: RequestId?
) {
    /**
     * Any status outside 200–299, redirects included, counts as an error.
     */
    val isError: Boolean get() = statusCode !in 200..299

    /**
     * Parsed on each read; a body that is not a JSON object throws JSONException.
     */
    val responseJson: JSONObject get() = JSONObject(responseBytes?.toString(Charsets.UTF_8).orEmpty())

    data class RequestId(val value: String)

    companion object {
        const val REQUEST_ID_HEADER = "Request-Id"
    }
}
