/*
 * Declares the Google Pay payment component: a PaymentComponent bound to GooglePayConfiguration,
 * GooglePayPaymentMethod data and its element state, built from a method wrapper and a
 * configuration it passes on unchanged.
 */
package paymentflow.googlepay

import element.ElementState
import elements.paymentcomponent.PaymentComponent
import elements.paymentcomponent.PaymentMethodWrapper
import payment.component.GooglePayPaymentMethod

class GooglePayElement(
    paymentMethodDelegate: PaymentMethodWrapper,
    configuration: GooglePayConfiguration
) : PaymentComponent<GooglePayConfiguration, GooglePayConfiguration, GooglePayPaymentMethod, ElementState<GooglePayPaymentMethod>>(
    paymentMethodDelegate,
    configuration
)
