/*
 * Holds a log tag, string tags for the drop-in fragments and dialogs, and string keys for the
 * payment-methods response, configuration, result intent and waiting flag.
 */
package dropin.ui

import logging.LogTagProvider

internal object DropInConstants {
    /**
     * Computed when the object is first initialised rather than at compile time, which is why it
     * cannot be const.
     */
    val TAG: String = LogTagProvider.getTag()
    const val PRESELECTED_FRAGMENT_TAG = "PRESELECTED_PAYMENT_METHOD_FRAGMENT"
    const val PAYMENT_METHODS_LIST_FRAGMENT_TAG = "PAYMENT_METHODS_LIST_FRAGMENT"
    const val WALLETS_FRAGMENT_TAG = "WALLETS_FRAGMENT"
    const val COMPONENT_DIALOG_FRAGMENT_TAG = "COMPONENT_DIALOG_FRAGMENT"
    const val ACTION_DIALOG_FRAGMENT_TAG = "ACTION_DIALOG_FRAGMENT"
    const val LOADING_DIALOG_FRAGMENT_TAG = "LOADING_DIALOG_FRAGMENT"

    const val PAYMENT_METHODS_RESPONSE_KEY = "PAYMENT_METHODS_RESPONSE_KEY"
    const val DROP_IN_CONFIGURATION_KEY = "DROP_IN_CONFIGURATION_KEY"
    const val DROP_IN_RESULT_INTENT = "DROP_IN_RESULT_INTENT"
    const val IS_WAITING_FOR_RESULT = "IS_WAITING_FOR_RESULT"
    const val SINGLE_FLAG = 1
}
