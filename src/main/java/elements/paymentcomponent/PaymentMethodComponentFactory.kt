/*
 * Creates payment components as ViewModels scoped to a ViewModelStoreOwner. Each component is
 * built by reflection from componentClass, with the payment method wrapped in a
 * PaymentMethodWrapper. Availability checks report true for every payment method.
 */
package elements.paymentcomponent

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import io.elements.pay.model.paymentmethods.PaymentMethod
import component.AvailabilityCallback
import component.ComponentFactory

/**
 * Provides a component.
 */
class PaymentMethodComponentFactory<BaseComponentT : PaymentComponent<*, *, *, *>, ConfigurationT : ElementConfiguration>(
    private val componentClass: Class<BaseComponentT>,
) : ComponentFactory<BaseComponentT, ConfigurationT> {

    /**
     * Creates a component to represent a generic payment method.
     */
    override fun get(
        viewModelStoreOwner: ViewModelStoreOwner,
        paymentMethod: PaymentMethod,
        configuration: ConfigurationT
    ): BaseComponentT {
        // The factory ignores modelClass and always builds componentClass. It needs a public
        // constructor whose parameters are exactly PaymentMethodWrapper and the runtime class of
        // configuration; if there is none, getConstructor throws NoSuchMethodException.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return componentClass.getConstructor(
                    PaymentMethodWrapper::class.java,
                    configuration.javaClass
                ).newInstance(PaymentMethodWrapper(paymentMethod), configuration) as T
            }
        }
        // The factory runs only when the owner holds no instance of componentClass yet. Otherwise
        // the existing component is returned, still bound to the payment method and configuration
        // it was first created with.
        return ViewModelProvider(viewModelStoreOwner, factory).get(componentClass)
    }

    /**
     * Reports the payment method as available to the callback.
     */
    override fun isAvailable(
        applicationContext: Application,
        paymentMethod: PaymentMethod,
        config: ConfigurationT,
        callback: AvailabilityCallback<ConfigurationT>
    ) {
        // Every payment method is reported as available.
        callback.onAvailabilityChecked(true, paymentMethod, config)
    }
}
