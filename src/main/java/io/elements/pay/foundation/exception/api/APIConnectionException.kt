/*
 * Wraps network I/O failures during Elements API requests in an exception whose message names the
 * target URL when one is given.
 */
package io.elements.pay.foundation.exception.api

import java.io.IOException

/**
 * Failure to connect to the Elements API.
 */
class APIConnectionException
constructor(
    message: String? = null,
    cause: Throwable? = null
) : ElementsException(
    cause = cause,
    message = message
) {
    companion object {
        internal fun create(e: IOException, url: String? = null): APIConnectionException {
            // Null or blank url gives just "Elements"; url "/pay" gives "Elements (/pay)".
            val extraInfo = listOfNotNull(
                "Elements",
                url?.takeIf { it.isNotBlank() }?.let { "($it)" }
            ).joinToString(" ")
            return APIConnectionException(
                "IOException during API request to $extraInfo: ${e.message}. " +
                        "Please check your internet connection and try again. ",
                e
            )
        }
    }
}
