package payment.wallets.ui

import payment.methods.PaymentMethodItem

/**
 * Holds the wallet payment methods shown in the list
 *
 * @param paymentMethods list of wallet payment methods to display
 */
data class WalletsModel(
    val paymentMethods: List<PaymentMethodItem>
)
