/*
 * Whether a card form requires, allows or hides the security code.
 */
package cardconfig

object CardConfiguration {
    enum class CvcPolicy {
        REQUIRED,
        OPTIONAL,
        HIDDEN
    }
}
