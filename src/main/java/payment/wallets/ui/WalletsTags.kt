/*
 * Holds the package-level TAG used for logging in WalletsFragment.
 */
package payment.wallets.ui

import logging.LogTagProvider

internal val TAG: String = LogTagProvider.getTag()
