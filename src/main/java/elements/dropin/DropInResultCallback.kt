package elements.dropin

/**
 * Callback with a [DropInResult].
 */
interface DropInResultCallback {
    /**
     * Called when a [DropInResult] is received.
     */
    fun onResult(blocksWalletResult: DropInResult)
}
