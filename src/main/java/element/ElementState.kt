package element

/**
 * What an element currently holds, and whether it is ready to pay.
 */
class ElementState<PaymentMethodT>(val data: PaymentMethodT?, private val ready: Boolean) {
    /**
     * Fixed at construction; data may be null even when ready.
     */
    fun isReady(): Boolean = ready
}
