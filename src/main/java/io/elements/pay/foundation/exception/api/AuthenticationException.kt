package io.elements.pay.foundation.exception.api

import model.ElementsError

/**
 * The [AuthenticationException] indicates a failure to properly authenticate yourself in
 * making a request to the ElementsApi. Refer to the code and message of the thrown exception.
 */
class AuthenticationException internal constructor(
    elementsError: ElementsError,
    requestId: String? = null
) : ElementsException(
    elementsError = elementsError,
    requestId = requestId,
    statusCode = 401
)
