package app.exception

import io.elements.pay.foundation.exception.api.ElementsException
import model.ElementsError

/**
 * A card was declined or is not known (HTTP 402).
 */
class CardException internal constructor(
    elementsError: ElementsError,
    requestId: String? = null
) : ElementsException(
    elementsError = elementsError,
    requestId = requestId,
    statusCode = 402
)
