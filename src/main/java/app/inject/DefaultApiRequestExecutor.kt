/*
 * Turns an ApiRequest into one HTTP exchange: headers taken from the request's options, an
 * optional JSON body, then the status, body bytes and request id read back into an ApiResponse.
 */
package app.inject

import app.encoding.ParamsEncoder
import app.text.ApiRequest
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Runs requests over HttpURLConnection on the work context; I/O failures propagate as IOException.
 */
class DefaultApiRequestExecutor(private val workContext: CoroutineContext) : ApiRequestExecutor {
    override suspend fun execute(request: ApiRequest): ApiResponse = withContext(workContext) {
        val connection = URL(request.baseUrl).openConnection() as HttpURLConnection
        try {
            // GET or POST, chosen by whether postParams is set.
            connection.requestMethod = request.method
            connection.setRequestProperty("User-Agent", request.userAgent)
            // Every request carries the options' apiKey as a bearer token.
            connection.setRequestProperty("Authorization", "Bearer ${request.options.apiKey}")
            // The header is left off entirely when the options hold no key.
            request.options.idempotencyKey?.let { connection.setRequestProperty("Idempotency-Key", it) }
            request.postParams?.let { body ->
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", ParamsEncoder.CONTENT_TYPE)
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val statusCode = connection.responseCode
            // For an error status, inputStream throws, so the body is read from errorStream
            // instead; that stream may be null, which gives null responseBytes.
            val stream = if (statusCode in 200..299) connection.inputStream else connection.errorStream
            ApiResponse(
                statusCode = statusCode,
                responseBytes = stream?.use { it.readBytes() },
                requestId = connection.getHeaderField(ApiResponse.REQUEST_ID_HEADER)?.let { ApiResponse.RequestId(it) }
            )
        } finally {
            // Runs on success and on exception alike, after the body has already been copied into
            // bytes.
            connection.disconnect()
        }
    }
}
