package elements.paymentcomponent

import androidx.lifecycle.ViewModel

/**
 * A payment component: a view model built for one payment method and its configuration.
 */
abstract class PaymentComponent<ConfigurationT : ElementConfiguration, InputDataT, OutputDataT, ComponentStateT>(
    val paymentMethodDelegate: PaymentMethodTypeProvider,
    val configuration: ConfigurationT
) : ViewModel()
