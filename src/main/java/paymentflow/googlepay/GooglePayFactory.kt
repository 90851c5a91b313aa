/*
 * Builds the Google Pay element through the ViewModel machinery and checks whether Google Pay can
 * run on the device. get ties the element to the given ViewModelStoreOwner, so repeated calls with
 * the same owner return the retained instance that GooglePayViewModelFactory first created.
 * isAvailable asks Play services whether they are usable, then asks a Wallet payments client
 * whether the user is ready to pay, and reports the answer asynchronously through the callback.
 */
package paymentflow.googlepay

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.wallet.Wallet
import component.AvailabilityCallback
import component.ComponentFactory
import io.elements.pay.model.paymentmethods.PaymentMethod
import java.lang.ref.WeakReference
import util.GooglePayUtils

class GooglePayFactory : ComponentFactory<GooglePayElement, GooglePayConfiguration> {
    override fun get(
        viewModelStoreOwner: ViewModelStoreOwner,
        paymentMethod: PaymentMethod,
        configuration: GooglePayConfiguration
    ): GooglePayElement =
        ViewModelProvider(
            viewModelStoreOwner,
            GooglePayViewModelFactory(paymentMethod, configuration)
        )
            .get(GooglePayElement::class.java)

    override fun isAvailable(
        applicationContext: Application,
        paymentMethod: PaymentMethod,
        configuration: GooglePayConfiguration,
        callback: AvailabilityCallback<GooglePayConfiguration>
    ) {
        val connectionResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext)

        // Any status other than SUCCESS, such as missing, outdated or disabled Play services,
        // reports false at once without building a payments client.
        if (connectionResult != ConnectionResult.SUCCESS) {
            callback.onAvailabilityChecked(false, paymentMethod, configuration)
            // User device doesn't support Google Pay
        } else {
            // The callback is held weakly while the readiness check is pending
            val callbackWeakReference = WeakReference(callback)
            // The wallet options and the readiness request both come from the same configuration
            // that is handed back to the callback.
            Wallet
                .getPaymentsClient(applicationContext, GooglePayUtils.createWalletOptions(configuration))
                .isReadyToPay(GooglePayUtils.createIsReadyToPayRequest(configuration))
                .addOnCompleteListener {
                    // A failed check or a null task result counts as unavailable; nothing is
                    // reported once the callback has been collected.
                    callbackWeakReference.get()?.onAvailabilityChecked(it.isSuccessful && it.result ?: false, paymentMethod, configuration)
                }
        }
    }
}
