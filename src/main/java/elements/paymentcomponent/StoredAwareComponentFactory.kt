/*
 * Creates payment components as owner-scoped ViewModels for either a stored payment method or a
 * plain one. The input is wrapped in a StoredPaymentMethodWrapper or a PaymentMethodWrapper and
 * passed to a constructor of componentClass that is found by reflection. Both get overloads use
 * the same ViewModel key, componentClass. So for a given owner, whichever overload is called first
 * decides the component that all later calls receive.
 */
package elements.paymentcomponent

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import io.elements.pay.model.paymentmethods.PaymentMethod
import payment.stored.StoredPaymentMethod
import component.AvailabilityCallback
import component.StoredComponentFactory

class StoredAwareComponentFactory<BaseComponentT : PaymentComponent<*, *, *, *>, ConfigurationT : ElementConfiguration>(
    private val componentClass: Class<BaseComponentT>,
) : StoredComponentFactory<BaseComponentT, ConfigurationT> {
    override fun get(
        viewModelStoreOwner: ViewModelStoreOwner,
        storedPaymentMethod: StoredPaymentMethod,
        configuration: ConfigurationT
    ): BaseComponentT {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This needs a public constructor whose parameters are exactly
                // StoredPaymentMethodWrapper and the runtime class of configuration; otherwise
                // getConstructor throws NoSuchMethodException.
                return componentClass.getConstructor(
                    StoredPaymentMethodWrapper::class.java,
                    configuration.javaClass
                ).newInstance(StoredPaymentMethodWrapper(storedPaymentMethod), configuration) as T
            }
        }
        return ViewModelProvider(viewModelStoreOwner, factory).get(componentClass)
    }

    override fun get(
        viewModelStoreOwner: ViewModelStoreOwner,
        paymentMethod: PaymentMethod,
        configuration: ConfigurationT
    ): BaseComponentT {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This is the same lookup, but the first parameter must be PaymentMethodWrapper. A
                // component class served through both overloads needs both constructors.
                return componentClass.getConstructor(
                    PaymentMethodWrapper::class.java,
                    configuration.javaClass
                ).newInstance(PaymentMethodWrapper(paymentMethod), configuration) as T
            }
        }
        return ViewModelProvider(viewModelStoreOwner, factory).get(componentClass)
    }

    override fun isAvailable(
        applicationContext: Application,
        paymentMethod: PaymentMethod,
        configuration: ConfigurationT,
        callback: AvailabilityCallback<ConfigurationT>
    ) {
        // Every payment method is reported as available.
        callback.onAvailabilityChecked(true, paymentMethod, configuration)
    }

}
