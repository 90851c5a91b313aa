/*
 * Tests the state handling in PaymentComponentViewModel and toPaymentMethod, which maps a
 * StoredPaymentMethod to a display model. The view model starts in Initial. Pay clicks, element
 * state changes and element errors then move fragmentState between Idle, ElementReady, ErrorState
 * and Skipped. Call order matters in each test, since a click made before the element is ready is
 * held until a later state or error arrives.
 */
package payment.state

import element.ElementError
import element.ElementState
import java.net.URL
import model.CardPaymentMethod
import model.GenericPaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.component.GenericPaymentMethod as GenericDetails
import payment.component.PaymentMethodDetails
import payment.stored.PaymentMethodType
import payment.stored.StoredPaymentMethod

@RunWith(RobolectricTestRunner::class)
class PaymentStateTest {
    private val card = StoredPaymentMethod("pm_1", PaymentMethodType.Card, lastFour = "4242", expiryMonth = "3", expiryYear = "2030", brandIconURL = URL("http://127.0.0.1/v.png"))
    private val ready = ElementState<PaymentMethodDetails>(GenericDetails("card"), true)
    private val notReady = ElementState<PaymentMethodDetails>(null, false)

    @Test
    fun payClickWaitsForTheElementAndAnErrorWins() {
        val model = PaymentComponentViewModel(card, componentRequiresInput = false)
        assertSame(PaymentState.Initial, model.fragmentState.value)
        model.onComponentStateChanged(notReady)
        // Clicking pay while the element is not ready gives Idle.
        model.onPayButtonClicked()
        assertSame(PaymentState.Idle, model.fragmentState.value)
        // Once the element turns ready, the held click moves on to ElementReady carrying that
        // element state.
        model.onComponentStateChanged(ready)
        assertSame(ready, (model.fragmentState.value as PaymentState.ElementReady).elementState)

        val error = ElementError("declined")
        // An error alone leaves ElementReady in place; it is kept and shown as ErrorState on the
        // next click.
        model.onComponentErrorOccurred(error)
        assertTrue(model.fragmentState.value is PaymentState.ElementReady)
        model.onPayButtonClicked()
        assertSame(error, (model.fragmentState.value as PaymentState.ErrorState).elementError)
    }

    @Test
    fun anErrorResolvesAPendingClickAndInputSkips() {
        val model = PaymentComponentViewModel(card, componentRequiresInput = false)
        model.onPayButtonClicked()
        model.onComponentErrorOccurred(ElementError("timeout"))
        assertTrue(model.fragmentState.value is PaymentState.ErrorState)

        // With componentRequiresInput true, a pay click on a ready element gives Skipped.
        val input = PaymentComponentViewModel(card, componentRequiresInput = true)
        input.onComponentStateChanged(ready)
        input.onPayButtonClicked()
        assertSame(PaymentState.Skipped, input.fragmentState.value)
    }

    @Test
    fun cardsKeepLastFourAndExpiryOtherTypesTheirName() {
        // Cards map lastFour, expiry and the brand icon URL into a CardPaymentMethod.
        assertEquals(CardPaymentMethod("pm_1", card.brandIconURL, "4242", "3", "2030"), toPaymentMethod(card))
        val paypal = StoredPaymentMethod("pm_2", PaymentMethodType.Paypal, lastFour = "x", brandDisplayName = "PayPal")
        // Other types ignore lastFour and use brandDisplayName, and a method with no display name
        // gets an empty name.
        assertEquals(GenericPaymentMethod("pm_2", null, "PayPal"), toPaymentMethod(paypal))
        assertEquals(GenericPaymentMethod("pm_3", null, ""), toPaymentMethod(StoredPaymentMethod("pm_3")))
    }
}
