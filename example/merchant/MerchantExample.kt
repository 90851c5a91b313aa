/*
 * Drives the library as a merchant app would, inside one Robolectric test: it tokenizes a test
 * card and charges it through ElementsPaymentApi, lists payment methods through ElementsApiClient,
 * then opens the drop-in and the wallet sheet from a host activity. The suspend calls run inside
 * runBlocking. The listing and the drop-in report through callbacks that set a local variable, and
 * awaitMain reads that variable back. Every call shares one Environment, so a different
 * elements.baseUrl moves all requests together.
 */
package merchant

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.payment.api.ElementsPaymentApi
import app.payments.ChargeData
import app.payments.FideliusToken
import app.payments.PaymentMethodsApiResponse
import dropin.DropInConfig
import elements.dropin.DropIn
import elements.dropin.DropInLauncher
import elements.dropin.DropInResult
import elements.dropin.DropInResultCallback
import io.elements.pay.api.Environment
import io.elements.pay.api.client.ElementsApiClient
import io.elements.pay.api.client.ElementsApiClientConfiguration
import io.elements.pay.model.internalmodel.paymentmethods.CardPaymentMethod
import io.elements.pay.model.publicinterface.ApiResultCallback
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.awaitMain

/**
 * A merchant's app using the library, run under Robolectric against the payment API given by
 * -Delements.baseUrl (the stand-in of stubs/). It prints what each call returned; it checks nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MerchantExample {
    @Test
    fun run() {
        // Falls back to a local port when the elements.baseUrl system property is not set.
        val environment = Environment(URL(System.getProperty("elements.baseUrl", "http://127.0.0.1:8089/")), "merchant_client_token")
        val api = ElementsPaymentApi(environment)
        runBlocking {
            val card = CardPaymentMethod("card", "4242424242424242", "12", "2030", "123", "Jo Doe")
            // The same idempotency key, "order-1", is passed again as the charge's last argument
            // below.
            val token = api.createToken(card, allowAuthentication = null, idempotencyKey = "order-1")
            println("token: ${token.id}, card ${token.card}")
            // The charge spends the token just created, wrapped in a FideliusToken; the arguments
            // are positional, so their order must match ChargeData's constructor.
            val charge = api.charge(ChargeData(1500, "usd", null, FideliusToken(token.id, true), true, "cus_42", "Coffee", "order-1"))
            println("charge captured: ${charge.captured}")
        }

        // Set only by onSuccess below; if listing fails, onError just prints and this stays null.
        var methods: PaymentMethodsApiResponse? = null
        // listPaymentMethods returns at once, and ElementsApiClient delivers the result later on
        // the main thread.
        ElementsApiClient(ElementsApiClientConfiguration(environment)).listPaymentMethods(object : ApiResultCallback<PaymentMethodsApiResponse> {
            override fun onSuccess(result: PaymentMethodsApiResponse) { methods = result }
            override fun onError(e: Exception) = println("listing failed: $e")
        })
        awaitMain { methods }.let { m ->
            println("payment methods: ${m.paymentMethods?.map { it.type }}, stored: ${m.storedPaymentMethods?.map { it.brandDisplayName + " " + it.lastFour }}")
        }

        // The launcher is built while the host is only created, before start(), which is when
        // AndroidX still accepts result registrations.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val walletSheet = DropInLauncher(host.get(), object : DropInResultCallback {
            override fun onResult(blocksWalletResult: DropInResult) = println("wallet sheet result: $blocksWalletResult")
        })
        val activity = host.start().resume().get()

        var dropIn: Result<Intent>? = null
        // The callback gets a Result holding either the drop-in Intent or the failure that stopped
        // it.
        DropIn.launch(activity, DropInConfig(environment)) { dropIn = it }
        println("drop-in intent: ${awaitMain { dropIn }.getOrNull()?.component?.className}")

        // Under Robolectric no screen really opens; the shadow records the intent started for a
        // result, which the next statement reads.
        walletSheet.launch(DropInLauncher.DropInConfiguration(environment))
        println("wallet sheet opened: ${shadowOf(activity).nextStartedActivityForResult.intent.component?.className}")
    }
}
