/*
 * Checks three payment component factories under Robolectric: GooglePayFactory, the plain
 * PaymentMethodComponentFactory and the StoredAwareComponentFactory. get builds a component
 * through the owner's ViewModelStore, so the same owner gets back the same component and a new
 * activity gets a new one. The availability helper captures what a factory reports to its
 * callback. EitherComponent gives the stored-aware factory a class with constructors for both
 * wrapper types.
 */
package elements.paymentcomponent

import androidx.appcompat.app.AppCompatActivity
import component.AvailabilityCallback
import io.elements.pay.model.paymentmethods.PaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import paymentflow.googlepay.GooglePayConfiguration
import paymentflow.googlepay.GooglePayElement
import paymentflow.googlepay.GooglePayFactory
import payment.stored.PaymentMethodType
import payment.stored.StoredPaymentMethod
import io.elements.pay.api.Environment
import java.net.URL

/** A component that can be built from either wrapper. */
class EitherComponent : PaymentComponent<GooglePayConfiguration, Unit, Unit, Unit> {
    /**
     * One constructor per wrapper type, each passing its wrapper straight to the super
     * constructor.
     */
    constructor(delegate: PaymentMethodWrapper, configuration: GooglePayConfiguration) : super(delegate, configuration)
    constructor(delegate: StoredPaymentMethodWrapper, configuration: GooglePayConfiguration) : super(delegate, configuration)
}

@RunWith(RobolectricTestRunner::class)
class ComponentFactoriesTest {
    private val configuration = GooglePayConfiguration(Environment(URL("http://127.0.0.1:1/"), "t"))
    private val paypal = PaymentMethod().apply { type = "paypal" }

    private fun owner() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * answer stays null if the factory does not call back before check returns, so null means no
     * answer came synchronously.
     */
    private fun availability(check: (AvailabilityCallback<GooglePayConfiguration>) -> Unit): Boolean? {
        var answer: Boolean? = null
        check(object : AvailabilityCallback<GooglePayConfiguration> {
            override fun onAvailabilityChecked(isAvailable: Boolean, paymentMethod: PaymentMethod, config: GooglePayConfiguration?) {
                answer = isAvailable
            }
        })
        return answer
    }

    @Test
    fun googlePayIsUnavailableWithoutPlayServicesAndOneElementServesAnOwner() {
        val factory = GooglePayFactory()
        val googlePay = PaymentMethod().apply { type = "google_pay" }
        // Under Robolectric's application without Play services, Google Pay reports that it is
        // unavailable.
        assertEquals(false, availability { factory.isAvailable(RuntimeEnvironment.getApplication(), googlePay, configuration, it) })
        val owner = owner()
        val element = factory.get(owner, googlePay, configuration)
        // A second get on the same owner returns the first element even though paypal is passed,
        // so the method of a later call is ignored.
        assertSame(element, factory.get(owner, paypal, configuration))
        assertSame(googlePay, (element.paymentMethodDelegate as PaymentMethodWrapper).paymentMethod)
        // A fresh activity has its own ViewModelStore and so gets a new element.
        assertNotSame(element, factory.get(owner(), googlePay, configuration))
    }

    @Test
    fun factoriesBuildTheirComponentThroughTheViewModelStore() {
        val owner = owner()
        val plain = PaymentMethodComponentFactory<GooglePayElement, GooglePayConfiguration>(GooglePayElement::class.java)
        val element = plain.get(owner, paypal, configuration)
        assertEquals("paypal", element.paymentMethodDelegate.getPaymentMethodType())
        // The component is stored under its class in the owner's store, so a ViewModelProvider on
        // that owner returns the same instance.
        assertSame(element, androidx.lifecycle.ViewModelProvider(owner)[GooglePayElement::class.java])
        assertEquals(true, availability { plain.isAvailable(RuntimeEnvironment.getApplication(), paypal, configuration, it) })

        val storedAware = StoredAwareComponentFactory<EitherComponent, GooglePayConfiguration>(EitherComponent::class.java)
        // A StoredPaymentMethod goes into the stored wrapper, which reports kakao_pay from its
        // PaymentMethodType.
        val stored = storedAware.get(owner(), StoredPaymentMethod("pm_1", PaymentMethodType.KakaoPay), configuration)
        assertEquals("kakao_pay", stored.paymentMethodDelegate.getPaymentMethodType())
        // A PaymentMethod with no type set reports "unknown".
        assertEquals("unknown", storedAware.get(owner(), PaymentMethod(), configuration).paymentMethodDelegate.getPaymentMethodType())
        assertEquals(true, availability { storedAware.isAvailable(RuntimeEnvironment.getApplication(), paypal, configuration, it) })
    }
}
