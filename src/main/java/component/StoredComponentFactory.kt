/*
 * Adds to ComponentFactory a way to build the component from a method the shopper has stored,
 * rather than from a general payment method.
 */
package component

import androidx.lifecycle.ViewModelStoreOwner
import elements.paymentcomponent.ElementConfiguration
import elements.paymentcomponent.PaymentComponent
import payment.stored.StoredPaymentMethod

interface StoredComponentFactory<ComponentT : PaymentComponent<*, *, *, *>, ConfigurationT : ElementConfiguration> :
    ComponentFactory<ComponentT, ConfigurationT> {
    fun get(
        viewModelStoreOwner: ViewModelStoreOwner,
        storedPaymentMethod: StoredPaymentMethod,
        configuration: ConfigurationT
    ): ComponentT
}
