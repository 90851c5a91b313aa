/*
 * The card brands this code tells apart: Visa and Mastercard.
 */
package card

enum class CardType {
    VISA,
    MASTERCARD
}
