/*
 * Checks that ElementsPaymentApi turns a local stub server's error answers into matching exception
 * types carrying status code, message and request id. failure runs a suspend call to completion
 * and returns its exception cast to the expected type, failing the test if nothing or another type
 * is thrown. Rate limiting, an unreachable port and ElementsException.create are covered too.
 */
package app.payment.api

import app.exception.CardException
import app.payments.ChargeData
import app.payments.FideliusToken
import io.elements.pay.api.Environment
import io.elements.pay.foundation.exception.api.APIConnectionException
import io.elements.pay.foundation.exception.api.APIException
import io.elements.pay.foundation.exception.api.AuthenticationException
import io.elements.pay.foundation.exception.api.ElementsException
import io.elements.pay.foundation.exception.api.InvalidRequestException
import io.elements.pay.foundation.exception.api.PermissionException
import io.elements.pay.foundation.exception.api.RateLimitException
import io.elements.pay.model.internalmodel.paymentmethods.CardPaymentMethod
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.PaymentApiServer
import testing.VISA
import testing.environmentOf

@RunWith(RobolectricTestRunner::class)
class ApiErrorsTest {
    private val server = PaymentApiServer(0, 3)

    @After
    fun stop() = server.close()

    private inline fun <reified T : Exception> failure(noinline call: suspend () -> Unit): T {
        try {
            runBlocking { call() }
        } catch (e: Exception) {
            assertTrue("${e.javaClass} is not ${T::class.java}", e is T)
            return e as T
        }
        // fail returns normally by its signature, so the throw after it gives the function an
        // ending without a T.
        fail("no ${T::class.java.simpleName}")
        throw AssertionError()
    }

    /**
     * The client token defaults to client_token; the cases below pass other tokens, to which the
     * stub answers with other errors.
     */
    private fun api(clientToken: String = "client_token") = ElementsPaymentApi(environmentOf(server, clientToken))

    @Test
    fun statusCodesMapToExceptionsWithTheServersMessageAndRequestId() {
        // A card method with only a type has no number, so the stub answers 400 with the card.pan
        // message and a request id starting req_.
        val invalid = failure<InvalidRequestException> { api().createToken(CardPaymentMethod("card"), null, "k") }
        assertEquals("card.pan is required", invalid.message)
        assertEquals(400, invalid.statusCode)
        assertTrue(invalid.requestId!!.startsWith("req_"))

        assertEquals(404, failure<InvalidRequestException> { api("other").loadImage(server.baseUrl() + "v2/none") }.statusCode)
        assertEquals("No client token was provided", failure<AuthenticationException> { api("").fetchStatus() }.message)
        // A charge of a token the stub never issued is a declined card: 402, with the message
        // inside elementsError.
        val declined = failure<CardException> {
            api("other").charge(ChargeData(100, "usd", null, FideliusToken("tok_never", false), true, "c", "d", "r"))
        }
        assertEquals(402, declined.statusCode)
        assertEquals("No such token: tok_never", declined.elementsError!!.message)
        assertEquals(403, failure<PermissionException> { api("restricted_key").createToken(CardPaymentMethod("card", VISA), null, "k") }.statusCode)
        // A status with no type of its own, here 405, falls back to the plain APIException.
        val other = failure<APIException> { api("third").loadImage(server.baseUrl() + "v1/tokenize") }
        assertEquals(405, other.statusCode)
    }

    @Test
    fun tooManyRequestsIsARateLimitException() {
        val api = api("busy")
        // With token busy three calls succeed and the fourth is refused with 429.
        runBlocking { repeat(3) { api.fetchStatus() } }
        assertEquals(429, failure<RateLimitException> { api.fetchStatus() }.statusCode)
    }

    @Test
    fun aDeadPortIsAConnectionException() {
        // Binding port 0 picks a free port and use closes the socket at once, leaving that port
        // with no listener.
        val port = ServerSocket(0).use { it.localPort }
        val api = ElementsPaymentApi(Environment(URL("http://127.0.0.1:$port/"), "client_token"))
        val e = failure<APIConnectionException> { api.fetchConfig() }
        assertTrue(e.message!!, e.message!!.contains("127.0.0.1:$port"))
    }

    @Test
    fun createWrapsOtherThrowablesAndKeepsElementsExceptions() {
        val cause = IllegalStateException("boom")
        // A throwable that is not an ElementsException is wrapped as an APIException keeping its
        // message.
        val wrapped = ElementsException.create(cause)
        assertTrue(wrapped is APIException)
        assertEquals("boom", wrapped.message)
        // An ElementsException comes back from create equal to itself, not wrapped again.
        assertEquals(wrapped, ElementsException.create(wrapped))
    }
}
