/*
 * Supplies ViewModelProvider with a GooglePayElement built from the stored payment method and
 * configuration.
 */
package paymentflow.googlepay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import elements.paymentcomponent.PaymentMethodWrapper
import io.elements.pay.model.paymentmethods.PaymentMethod

class GooglePayViewModelFactory(
    private val paymentMethod: PaymentMethod,
    private val config: GooglePayConfiguration
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so every request yields a GooglePayElement, which is the
        // class GooglePayFactory.get asks for.
        return GooglePayElement(PaymentMethodWrapper(paymentMethod), config) as T
    }
}
