/*
 * Signals an API error with status 403, keeping the server's error and optional request id.
 */
package io.elements.pay.foundation.exception.api

import model.ElementsError

class PermissionException internal constructor(
    elementsError: ElementsError,
    requestId: String? = null
) : ElementsException(
    elementsError = elementsError,
    requestId = requestId,
    statusCode = 403
)
