/*
 * Builds the intent that opens DropInActivity, carrying the payment methods response, the drop-in
 * configuration and an optional result handler intent as extras.
 */
package dropin

import android.app.Activity
import android.content.Intent
import app.payments.PaymentMethodsApiResponse
import dropin.ui.DropInActivity
import dropin.ui.DropInConstants

object DropInIntentFactory {
    /**
     * With a null resultHandlerIntent, DropInActivity returns the shopper's choice as its activity
     * result instead.
     */
    fun createIntent(
        activity: Activity,
        paymentMethodsResponse: PaymentMethodsApiResponse,
        dropInConfig: DropInConfig,
        resultHandlerIntent: Intent?
    ): Intent = Intent(activity, DropInActivity::class.java)
        .putExtra(DropInConstants.PAYMENT_METHODS_RESPONSE_KEY, paymentMethodsResponse)
        .putExtra(DropInConstants.DROP_IN_CONFIGURATION_KEY, dropInConfig)
        .putExtra(DropInConstants.DROP_IN_RESULT_INTENT, resultHandlerIntent)
}
