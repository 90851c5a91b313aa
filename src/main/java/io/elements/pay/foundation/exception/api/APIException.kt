package io.elements.pay.foundation.exception.api

import model.ElementsError

/**
 * An [APIException] is a generic type of error that Elements has been unable to categorize
 * more specifically. For example, it might represent a server error when attempting to process
 * a request.
 */
class APIException internal constructor(
    elementsError: ElementsError? = null,
    requestId: String? = null,
    statusCode: Int = 0,
    message: String? = elementsError?.message,
    cause: Throwable? = null
) : ElementsException(
    elementsError = elementsError,
    requestId = requestId,
    statusCode = statusCode,
    cause = cause,
    message = message
) {
    /**
     * Wraps any throwable with no ElementsError, no request id and status code 0, reusing its
     * message.
     */
    constructor(throwable: Throwable) : this(
        message = throwable.message,
        cause = throwable
    )
}
