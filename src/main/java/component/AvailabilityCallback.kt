/*
 * Receives whether a payment method can be used, with its configuration if any.
 */
package component

import elements.paymentcomponent.ElementConfiguration
import io.elements.pay.model.paymentmethods.PaymentMethod

interface AvailabilityCallback<ConfigurationT : ElementConfiguration> {
    fun onAvailabilityChecked(isAvailable: Boolean, paymentMethod: PaymentMethod, config: ConfigurationT?)
}
