package io.elements.pay.foundation.exception.runtime

/**
 * Class representing errors that are related to elements only.
 *
 * @param errorMessage Exception message.
 * @param cause A [Throwable] that caused this exception to be thrown or null otherwise.
 */
class ElementException @JvmOverloads constructor(
    errorMessage: String,
    cause: Throwable? = null,
) : ElementsRuntimeException(errorMessage = errorMessage, cause = cause) {

    /**
     * The fixed serialVersionUID keeps serialized instances readable across builds. Changing it
     * breaks deserialization of existing ElementException data.
     */
    companion object {
        private const val serialVersionUID = -2906708092144840124L
    }
}
