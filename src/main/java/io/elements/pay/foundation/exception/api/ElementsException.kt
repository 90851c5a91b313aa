package io.elements.pay.foundation.exception.api

import model.ElementsError

/**
 * Base of the API exceptions: the server's error, the request id and the HTTP status.
 */
abstract class ElementsException(
    val elementsError: ElementsError? = null,
    val requestId: String? = null,
    val statusCode: Int = 0,
    cause: Throwable? = null,
    message: String? = elementsError?.message
) : Exception(message, cause) {
    /**
     * message defaults to the server error's message, or null without one.
     */
    companion object {
        /**
         * An ElementsException is returned as it is; anything else is wrapped.
         */
        fun create(throwable: Throwable): ElementsException =
            throwable as? ElementsException ?: APIException(throwable)
    }
}
