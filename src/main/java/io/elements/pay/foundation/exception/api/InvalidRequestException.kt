package io.elements.pay.foundation.exception.api

import model.ElementsError

/**
 * An [InvalidRequestException] is used to indicate that there was a known issue with the
 * request you provided.
 */
class InvalidRequestException internal constructor(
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
)
