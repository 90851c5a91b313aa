/*
 * Sends one ApiRequest and suspends until its ApiResponse is read.
 */
package app.inject

import app.text.ApiRequest

interface ApiRequestExecutor {
    suspend fun execute(request: ApiRequest): ApiResponse
}
