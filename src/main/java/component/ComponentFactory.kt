/*
 * Creates payment components for a payment method, and checks beforehand whether that method can
 * be used.
 */
package component

import android.app.Application
import androidx.lifecycle.ViewModelStoreOwner
import elements.paymentcomponent.ElementConfiguration
import elements.paymentcomponent.PaymentComponent
import io.elements.pay.model.paymentmethods.PaymentMethod

interface ComponentFactory<ComponentT : PaymentComponent<*, *, *, *>, ConfigurationT : ElementConfiguration> {
    /**
     * The component is obtained through the given ViewModelStoreOwner.
     */
    fun get(
        viewModelStoreOwner: ViewModelStoreOwner,
        paymentMethod: PaymentMethod,
        configuration: ConfigurationT
    ): ComponentT

    /**
     * Returns nothing; the answer comes through the callback, which may be called later.
     */
    fun isAvailable(
        applicationContext: Application,
        paymentMethod: PaymentMethod,
        configuration: ConfigurationT,
        callback: AvailabilityCallback<ConfigurationT>
    )
}
