/*
 * States of the payment view model; the two data-carrying cases hold the element state or error
 * behind them.
 */
package payment.state

import element.ElementError
import element.ElementState
import payment.component.PaymentMethodDetails

sealed class PaymentState {
    /**
     * Logs show only the subclass name, such as ElementReady, without its payload.
     */
    override fun toString() = this::class.simpleName.orEmpty()

    object Initial : PaymentState()

    object Idle : PaymentState()

    object Skipped : PaymentState()

    class ElementReady(
        val elementState: ElementState<PaymentMethodDetails>
    ) : PaymentState()

    class ErrorState(
        val elementError: ElementError
    ) : PaymentState()
}
