package io.elements.pay.foundation.exception.runtime

/**
 * Represents an exception occurred while calling the elements API.
 *
 * @param errorMessage Exception message.
 * @param cause A [Throwable] that caused this exception to be thrown or null otherwise.
 */
class ApiCallException @JvmOverloads constructor(
    errorMessage: String,
    cause: Throwable? = null,
) : ElementsRuntimeException(errorMessage = errorMessage, cause = cause) {

    /**
     * The fixed serialVersionUID keeps serialized instances readable across builds. Changing it
     * breaks deserialization of stored or sent exceptions.
     */
    companion object {
        private const val serialVersionUID = 4060450855496938503L
    }
}
