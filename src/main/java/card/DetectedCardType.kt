package card

import cardconfig.CardConfiguration

/**
 * Result of matching typed card input to a card type, with the display and validation rules that
 * follow from it.
 */
internal data class DetectedCardType(
    /**
     * Type of the detected card.
     */
    val cardType: CardType,
    /**
     * False if more input is needed to determine the actual card.
     */
    val isReliable: Boolean,
    /**
     * Whether the expiry date should be shown.
     */
    val showExpiryDate: Boolean,
    /**
     * Whether Luhn check is enabled.
     */
    val enableLuhnCheck: Boolean,
    /**
     * CVC policy of the detected card.
     */
    val cvcPolicy: CardConfiguration.CvcPolicy
) {
    companion object {
        /**
         * Shared mutable count across all instances and threads, not tied to any one detection.
         */
        var counter = 0
    }
}
