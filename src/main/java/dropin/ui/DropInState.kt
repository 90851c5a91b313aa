/*
 * Lists the four states the drop-in flow can be in.
 */
package dropin.ui

enum class DropInState {
    IDLE,

    INVALID_UI,

    AWAITING_COMPONENT_INITIALIZATION,

    PAYMENT_READY;
}
