package app.text

/**
 * One HTTP request to the API: a POST when it has a body, otherwise a GET.
 */
class ApiRequest(
    val baseUrl: String,
    val options: RequestOptions,
    val postParams: String?,
    val userAgent: String
) {
    /**
     * Decided by postParams alone: an empty body is still a POST.
     */
    val method: String get() = if (postParams == null) "GET" else "POST"

    /**
     * The client token and, for requests that must not run twice, an idempotency key.
     */
    data class RequestOptions(val apiKey: String, val idempotencyKey: String? = null)

    class Builder(private val sdkVersion: String) {
        /**
         * The SDK version becomes the User-Agent of every request built here.
         */
        fun build(url: String, requestOptions: RequestOptions, postParams: String? = null) =
            ApiRequest(url, requestOptions, postParams, sdkVersion)
    }
}
