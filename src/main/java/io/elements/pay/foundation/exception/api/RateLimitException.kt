package io.elements.pay.foundation.exception.api

import model.ElementsError

/**
 * The [RateLimitException] indicates that this resource is being accessed too frequently within a
 * short period of time.
 */
class RateLimitException internal constructor(
    elementsError: ElementsError? = null,
    requestId: String? = null,
    message: String? = elementsError?.message,
    cause: Throwable? = null
) : ElementsException(
    elementsError = elementsError,
    requestId = requestId,
    statusCode = 429,
    cause = cause,
    message = message
)
