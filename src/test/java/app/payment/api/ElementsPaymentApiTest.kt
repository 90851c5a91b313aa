/*
 * Runs ElementsPaymentApi and ElementsApiClient against a stub payment server started for each
 * test and closed afterwards. The helpers build a card, a payment setup request for a method type,
 * and a vaulted card made by tokenizing a number and charging the token. The tests cover tokens,
 * charges, setup answers, config and status listings, image decoding, Google Pay, telemetry,
 * main-thread callbacks and JobScope under concurrent lookups.
 */
package app.payment.api

import android.os.Looper
import app.inject.ApiRequestExecutor
import app.inject.ApiResponse
import app.payment.StripeParams
import app.payments.ChargeData
import app.payments.FideliusToken
import app.payments.GooglePayTokenizationRequest
import app.payments.PaymentAction
import app.payments.PaymentMethodsApiResponse
import app.payments.PaymentsSetupModel
import app.payments.PaymentsSetupRequest
import app.scope.JobScope
import app.text.ApiRequest
import io.elements.pay.api.client.ElementsApiClient
import io.elements.pay.api.client.ElementsApiClientConfiguration
import io.elements.pay.model.internalmodel.paymentmethods.CardPaymentMethod
import io.elements.pay.model.publicinterface.ApiResultCallback
import io.elements.pay.model.publicinterface.ElementsToken
import java.util.concurrent.CyclicBarrier
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.component.GenericPaymentMethod
import payment.component.GooglePayPaymentMethod
import payment.stored.PaymentMethodType
import redirect.NextAction
import stub.PaymentApiServer
import testing.VISA
import testing.awaitMain
import testing.environmentOf

@RunWith(RobolectricTestRunner::class)
class ElementsPaymentApiTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server, closed in stop.
     */
    private val server = PaymentApiServer.start()
    private val api = ElementsPaymentApi(environmentOf(server))

    @After
    fun stop() = server.close()

    /**
     * Expiry month 7 and year 2031 are what the token and status tests read back.
     */
    private fun card(number: String = VISA) = CardPaymentMethod("card", number, "7", "2031", "123", "Jo Doe")

    /**
     * Both return URLs are the same placeholder; a null type leaves out the payment method, and
     * the encoded token defaults to null.
     */
    private fun setup(type: String?, encodedToken: String? = null) =
        PaymentsSetupRequest(type?.let { GenericPaymentMethod(it) }, PaymentsSetupModel("app://done", "app://done"), encodedToken)

    /**
     * Each number gets its own idempotency key; the token is charged before being returned, and
     * later tests list the card as stored.
     */
    private suspend fun vaultCard(number: String): ElementsToken =
        api.createToken(card(number), null, "key-$number").also {
            api.charge(ChargeData(500, "usd", null, FideliusToken(it.id, true), true, "cus_1", "order", "ref_1"))
        }

    @Test
    fun createTokenReturnsTheCardTheServerComputed() = runBlocking {
        // Authentication allowed on the default card gives ClientSecret setup details; the card
        // ending 4444 with null gives none.
        val token = api.createToken(card(), allowAuthentication = true, idempotencyKey = "key-1")
        assertEquals(ElementsToken.Status.Succeeded, token.status)
        assertEquals("4242", token.card.last4)
        assertEquals(7, token.card.expiryMonth)
        assertEquals(2031, token.card.expiryYear)
        assertEquals("visa", token.card.brand)
        assertTrue(token.setupDetails is StripeParams.ClientSecret)
        assertNull(api.createToken(card("5555555555554444"), null, "key-2").setupDetails)
    }

    @Test
    fun chargeAuthorizesAnIssuedToken() = runBlocking {
        val token = api.createToken(card(), null, "key-1")
        val response = api.charge(ChargeData(1000, "usd", null, FideliusToken(token.id, false), true, "cus_1", "order", "ref_1"))
        assertEquals(true, response.captured)
    }

    @Test
    fun paymentSetupAnswersATokenOrARedirect() = runBlocking {
        // Type card is answered with a token to charge; paypal with a redirect whose URL lies
        // under the server's redirect/ path.
        assertTrue(api.sendRequest(setup("card")) is PaymentAction.ChargeToken)
        val redirect = (api.sendRequest(setup("paypal")) as PaymentAction.NextAction).action as NextAction.RedirectAction
        assertTrue(redirect.url.toString(), redirect.url.toString().startsWith(server.baseUrl() + "redirect/"))
    }

    @Test
    fun fetchConfigListsTheFixedMethodsAndTheStoredOnes() = runBlocking {
        vaultCard(VISA)
        val config = api.fetchConfig()
        // The four fixed types come first in this order; card's supported brands are master then
        // visa, and the card vaulted above is the only stored one.
        assertEquals(listOf("card", "paypal", "kakao_pay", "google_pay"), config.paymentMethods!!.map { it.type })
        assertEquals(listOf("master", "visa"), config.paymentMethods!![0].supportedDataList!!.map { it.brand })
        assertEquals(listOf("4242"), config.storedPaymentMethods!!.map { it.lastFour })
    }

    @Test
    fun fetchStatusParsesTheStoredMethods() = runBlocking {
        vaultCard("5555555555554444")
        // single() requires exactly one stored method, the Mastercard vaulted above; expiry comes
        // back as strings.
        val stored = api.fetchStatus().getStoredPaymentMethodsList().single()
        assertEquals(PaymentMethodType.Card, stored.paymentMethodType)
        assertEquals("4444", stored.lastFour)
        assertEquals("7", stored.expiryMonth)
        assertEquals("2031", stored.expiryYear)
        assertEquals("Mastercard", stored.brandDisplayName)
        assertEquals(server.baseUrl() + "images/master.png", stored.brandIconURL.toString())
    }

    @Test
    fun loadImageDecodesTheServedPng() = runBlocking {
        val drawable = api.loadImage(server.baseUrl() + "images/visa.png")
        // Width and height must match the size the stub says its PNG has.
        assertEquals(PaymentApiServer.IMAGE_WIDTH, drawable.bitmap.width)
        assertEquals(PaymentApiServer.IMAGE_HEIGHT, drawable.bitmap.height)
    }

    @Test
    fun confirmPaymentTokenizesAGooglePayPayment() = runBlocking {
        // Payment info with network VISA and details 1111 must come back as a token with brand
        // visa and last4 1111.
        val payment = GooglePayPaymentMethod(
            GooglePayPaymentMethod.GOOGLE_PAY_TYPE,
            JSONObject().put("type", "PAYMENT_GATEWAY").put("token", "gpay-token"),
            "Visa 1111",
            JSONObject().put("cardNetwork", "VISA").put("cardDetails", "1111")
        )
        val token = api.confirmPayment(GooglePayTokenizationRequest(payment))
        assertEquals("1111", token.card.last4)
        assertEquals("visa", token.card.brand)
    }

    @Test
    fun sendEventsPostsToTheTelemetryHost() = runBlocking {
        val sent = mutableListOf<ApiRequest>()
        // This executor replaces the HTTP one: it records each request and answers status 200.
        val recorder = object : ApiRequestExecutor {
            override suspend fun execute(request: ApiRequest) = ApiResponse(200, null, null).also { sent += request }
        }
        ElementsPaymentApi(environmentOf(server), stripeApiRequestExecutor = recorder).sendEvents(mapOf("event" to "opened", "extra" to null))
        val request = sent.single()
        // Telemetry goes to the live base URL rather than the stub's, with the client token as API
        // key.
        assertEquals(ElementsPaymentApi.LIVE_BASE_URL, request.baseUrl)
        assertEquals("POST", request.method)
        assertEquals("opened", JSONObject(request.postParams!!).getString("event"))
        assertEquals("client_token", request.options.apiKey)
    }

    @Test
    fun apiClientReportsResultsOnTheMainThread() {
        val client = ElementsApiClient(ElementsApiClientConfiguration(environmentOf(server)))
        var methods: PaymentMethodsApiResponse? = null
        var onMain = false
        client.listPaymentMethods(object : ApiResultCallback<PaymentMethodsApiResponse> {
            override fun onSuccess(result: PaymentMethodsApiResponse) {
                // onMain records whether the success callback ran on the main looper.
                onMain = Looper.myLooper() == Looper.getMainLooper()
                methods = result
            }

            // Any listing error is rethrown from the callback rather than recorded.
            override fun onError(e: Exception) = throw e
        })
        assertEquals(4, awaitMain { methods }.paymentMethods!!.size)
        assertTrue(onMain)

        var action: PaymentAction? = null
        var error: Exception? = null
        // One callback serves both setups, recording success and error in separate variables.
        val callback = object : ApiResultCallback<PaymentAction> {
            override fun onSuccess(result: PaymentAction) { action = result }
            override fun onError(e: Exception) { error = e }
        }
        client.performPaymentsSetup(setup("kakao_pay"), callback)
        assertTrue(awaitMain { action } is PaymentAction.NextAction)
        client.performPaymentsSetup(setup("bank_transfer"), callback)
        assertEquals("Unsupported payment method type: bank_transfer", awaitMain { error }.message)
    }

    @Test
    fun scopeGivesOneJobToThreadsThatAskAtOnce() {
        val bothAsking = CyclicBarrier(2)
        val scope = object : JobScope {
            // Holds each lookup until the other thread looks up too, or a short while has passed.
            override fun hashCode(): Int {
                // runCatching swallows the timeout or broken-barrier exception, so a lookup never
                // fails here, only waits.
                runCatching { bothAsking.await(300, TimeUnit.MILLISECONDS) }
                return 1
            }
        }
        val jobs = arrayOfNulls<Job>(2)
        List(2) { i -> thread { jobs[i] = scope.job } }.forEach { it.join() }
        assertSame(jobs[0], jobs[1])
        // A later read on this thread must still see the same Job.
        assertSame(jobs[0], scope.job)
    }
}
