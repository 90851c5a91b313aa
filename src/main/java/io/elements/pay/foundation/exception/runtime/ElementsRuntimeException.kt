package io.elements.pay.foundation.exception.runtime

/**
 * Represents any base exception.
 *
 * @param errorMessage Exception message.
 * @param cause A [Throwable] that caused this exception to be thrown or null otherwise.
 */
open class ElementsRuntimeException @JvmOverloads constructor(
    errorMessage: String,
    cause: Throwable? = null,
) : RuntimeException(errorMessage, cause) {

    /**
     * The fixed serialVersionUID keeps the base class's serialized form stable. Every subclass
     * depends on this across builds.
     */
    companion object {
        private const val serialVersionUID = -2465223452079546925L
    }
}
