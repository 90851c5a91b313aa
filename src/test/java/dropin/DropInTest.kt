/*
 * Drives the drop-in flow against a PaymentApiServer started for each test and closed in stop.
 * Launching builds an intent for DropInActivity, openScreen shows that activity with its wallets
 * list, and tap follows one row click to the activity's result. The wallets helper builds a
 * response with one method of type wallets, whose supported data yields one labelled row per
 * decode type. The other tests check back handling of the wallets dialog and how DropInViewModel
 * picks its default stored method.
 */
package dropin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.payment.PaymentResult
import app.payments.PaymentMethodsApiResponse
import dropin.ui.DropInActivity
import dropin.ui.DropInConstants
import dropin.ui.DropInViewModel
import elements.dropin.DropIn
import io.elements.pay.R
import io.elements.pay.api.Environment
import io.elements.pay.model.paymentmethods.PaymentMethod
import io.elements.pay.model.paymentmethods.PaymentMethodSupportedData
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.component.GenericPaymentMethod
import payment.stored.PaymentMethodType
import payment.stored.StoredPaymentMethod
import payment.wallets.ui.WalletsFragment
import stub.PaymentApiServer
import testing.awaitMain
import testing.environmentOf

@RunWith(RobolectricTestRunner::class)
class DropInTest {
    /**
     * Each test instance starts its own server, and config points the drop-in at it through
     * environmentOf.
     */
    private val server = PaymentApiServer.start()
    private val config = DropInConfig(environmentOf(server))

    @After
    fun stop() = server.close()

    /**
     * Stored methods are empty unless a test copies some in. Each row label is "Pay with" plus its
     * type, which tap relies on to find a row.
     */
    private fun wallets(vararg types: String) = PaymentMethodsApiResponse(
        storedPaymentMethods = emptyList(),
        paymentMethods = listOf(PaymentMethod().apply {
            type = "wallets"
            supportedDataList = types.map { t -> PaymentMethodSupportedData().apply { decodeType = t; label = "Pay with $t" } }
        })
    )

    @Test
    fun launchHandsTheCallbackAnIntentForTheDropInScreen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var result: Result<Intent>? = null
        // The callback gets a Result instead of a plain intent; awaitMain idles the main looper
        // until the callback has set it.
        DropIn.launch(host, config) { result = it }
        val intent = awaitMain { result }.getOrThrow()
        assertEquals(DropInActivity::class.java.name, intent.component!!.className)
        val response = intent.getParcelableExtra<PaymentMethodsApiResponse>(DropInConstants.PAYMENT_METHODS_RESPONSE_KEY)!!
        // The server's payment methods response is expected to carry four methods.
        assertEquals(4, response.paymentMethods!!.size)

        var launched: Result<Intent>? = null
        // An environment on port 1, where no test server listens, makes the launch end in a failed
        // Result.
        DropInLauncher.launchDropIn(host, DropInConfig(Environment(URL("http://127.0.0.1:1/"), "t"))) { launched = it }
        assertTrue(awaitMain { launched }.isFailure)
    }

    private fun openScreen(response: PaymentMethodsApiResponse): Pair<DropInActivity, RecyclerView> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The intent is built directly from a response, so no fetch from the server is needed to
        // open the screen.
        val intent = DropInIntentFactory.createIntent(host, response, config, null)
        val activity = Robolectric.buildActivity(DropInActivity::class.java, intent).setup().get()
        // Idling the main looper lets the pending fragment transaction run, so the wallets
        // fragment exists before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag(DropInConstants.WALLETS_FRAGMENT_TAG) as WalletsFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView_paymentMethods)
        // Measuring and laying out the list makes it bind child views; without a layout pass it
        // has no children to search or click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return activity to list
    }

    private fun tap(type: String): Intent? {
        val (activity, list) = openScreen(wallets("google_pay", "paypal", "wechatpaySDK", "alipay"))
        // Child 0 is skipped and rows are matched by label text, so the match depends on the "Pay
        // with" labels built by wallets.
        val row = (1 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<android.widget.TextView>(R.id.textView_text).text == "Pay with $type" }
        row.performClick()
        // A tap on any wallet row finishes the activity with RESULT_OK.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent
    }

    @Test
    fun theScreenListsTheWalletsAndRoutesEachTap() {
        val (_, list) = openScreen(wallets("google_pay", "paypal"))
        // Two wallet types give three adapter items, one more than the wallet count, and the rows
        // start at child 1 as in tap.
        assertEquals(3, list.adapter!!.itemCount)
        val logo = list.getChildAt(1).findViewById<ImageView>(R.id.imageView_logo)
        // The logo is filled in later, so awaitMain waits for its drawable, whose width must match
        // the server's image.
        assertEquals(PaymentApiServer.IMAGE_WIDTH, awaitMain { logo.drawable }.intrinsicWidth)

        // google_pay and paypal come back as the PaymentMethod itself, while wechatpaySDK and
        // alipay come back as a PaymentResult wrapping a GenericPaymentMethod.
        for (type in listOf("google_pay", "paypal")) {
            assertEquals(type, tap(type)!!.getParcelableExtra<PaymentMethod>(DropInActivity.RESULT_KEY)!!.type)
        }
        for (type in listOf("wechatpaySDK", "alipay")) {
            val result = tap(type)!!.getParcelableExtra<PaymentResult>(DropInActivity.RESULT_KEY)!!
            assertEquals(GenericPaymentMethod(type), result.paymentElementData.paymentMethod)
        }
    }

    @Test
    fun backKeepsOneListWithStoredMethodsElseDismissesTheScreen() {
        // A stored method is copied in so that back has a list to keep.
        val withStored = wallets("paypal").copy(storedPaymentMethods = listOf(StoredPaymentMethod("s", lastFour = "4242")))
        val (kept, _) = openScreen(withStored)
        // Two back presses with a stored method leave exactly one wallets fragment and keep the
        // activity open; only cancelling the dialog afterwards finishes it.
        repeat(2) {
            @Suppress("DEPRECATION")
            (kept.supportFragmentManager.findFragmentByTag(DropInConstants.WALLETS_FRAGMENT_TAG) as WalletsFragment).requireDialog().onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, kept.supportFragmentManager.fragments.count { it is WalletsFragment })
        assertFalse(kept.isFinishing)
        (kept.supportFragmentManager.findFragmentByTag(DropInConstants.WALLETS_FRAGMENT_TAG) as WalletsFragment).requireDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(kept.isFinishing)

        // Without stored methods, a single back press finishes the activity with RESULT_CANCELED.
        val (activity, _) = openScreen(wallets("paypal"))
        val fragment = activity.supportFragmentManager.findFragmentByTag(DropInConstants.WALLETS_FRAGMENT_TAG) as WalletsFragment
        @Suppress("DEPRECATION")
        fragment.requireDialog().onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun viewModelDefaultsToTheFirstSupportedStoredMethodWithItsLastFour() {
        // a is a card without lastFour and b has no type, so c is the first entry with both a type
        // and lastFour, and it becomes the default.
        val stored = listOf(
            StoredPaymentMethod("a", paymentMethodType = PaymentMethodType.Card),
            StoredPaymentMethod("b", paymentMethodType = null, lastFour = "1111"),
            StoredPaymentMethod("c", paymentMethodType = PaymentMethodType.Paypal, lastFour = "2222")
        )
        val model = DropInViewModel(PaymentMethodsApiResponse(stored, emptyList()), config, null)
        assertEquals("c", model.defaultPaymentMethod.id)
        assertTrue(model.hasPaymentMethods)
        // A lookup that matches nothing returns a placeholder with id UNKNOWN rather than null; a
        // missed type lookup gives a method whose type is null.
        assertEquals("UNKNOWN", model.getPaymentMethodById("zz").id)
        assertEquals(null, model.getPaymentMethodByType("card").type)
        // An empty response also falls back to the UNKNOWN placeholder as its default.
        assertEquals("UNKNOWN", DropInViewModel(PaymentMethodsApiResponse(), config, null).defaultPaymentMethod.id)
    }
}
