/*
 * Tests ElementsActionDriver against a PaymentApiServer, where each setup request opens a browser
 * redirect, completes at once with a charge token, or fails. The shared listener writes the last
 * token or error into fields that awaitMain polls, so a test clears failure before each new case.
 * driver builds a fresh driver on the same activity and listener, optionally pointed at another
 * environment.
 */
package io.elements.pay.modules.actions.driver

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.sun.net.httpserver.HttpServer
import io.elements.pay.api.Environment
import io.elements.pay.foundation.exception.api.InvalidRequestException
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.PaymentApiServer
import testing.awaitMain
import testing.environmentOf

@RunWith(RobolectricTestRunner::class)
class ElementsActionDriverTest {
    private val server = PaymentApiServer.start()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private var token: String? = null
    private var failure: Exception? = null
    /**
     * The driver holds this listener only through a WeakReference; the field keeps a strong
     * reference for the life of the test.
     */
    private val listener = object : ElementsActionDriver.ActionCompletionListener {
        override fun elementsActionSucceeded(chargeToken: String?) { token = chargeToken }
        override fun elementsActionFailed(error: Exception) { failure = error }
    }

    @After
    fun stop() = server.close()

    private fun driver(environment: Environment = environmentOf(server)) =
        ElementsActionDriver(activity, environment, WeakReference(listener))

    @Test
    fun paypalSetupCompletesThroughTheRedirect() {
        driver().requestPaypalSetup()
        // The redirect shows up as an ACTION_VIEW intent for a URL under the server's redirect
        // path.
        val browser = awaitMain { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!, browser.dataString!!.startsWith(server.baseUrl() + "redirect/"))

        val page = URL(browser.dataString).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header can be read instead of fetched.
        page.instanceFollowRedirects = false
        val returnUri = Uri.parse(page.getHeaderField("Location"))
        assertTrue(returnUri.toString().startsWith("elementspay://io.elements.pay?"))
        // Handing the elementspay return URI to the static handler completes the flow with a token
        // starting "chg_".
        ElementsActionDriver.handleRedirectResponse(activity, returnUri)
        assertTrue(awaitMain { token }.startsWith("chg_"))
    }

    @Test
    fun setupAnsweredWithATokenSucceedsAtOnce() {
        driver().requestPaymentSetup("card")
        assertTrue(awaitMain { token }.startsWith("chg_"))
    }

    @Test
    fun apiErrorsAndEmptyAnswersFailAndOtherRedirectDataIsIgnored() {
        // The server answers a bank_transfer setup with an error, which reaches the listener as
        // InvalidRequestException.
        driver().requestPaymentSetup("bank_transfer")
        assertTrue(awaitMain { failure } is InvalidRequestException)

        failure = null
        // A return URI without a query fails with "Redirect response has no data".
        driver().handleRedirectResponse(Uri.parse("elementspay://io.elements.pay"))
        assertEquals("Redirect response has no data", awaitMain { failure }.message)

        failure = null
        driver().handleRedirectResponse(Uri.parse("elementspay://io.elements.pay?status=done"))
        // Nothing should arrive, so the looper is idled for about a second instead of awaited;
        // afterwards neither token nor failure may be set.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull("data without return_url is ignored", failure ?: token)

        // A second server on a free port answers every path with a voucher-typed body.
        val voucherServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        voucherServer.createContext("/") { exchange ->
            val body = """{"type":"voucher"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        voucherServer.start()
        try {
            failure = null
            driver(Environment(URL("http://127.0.0.1:${voucherServer.address.port}/"), "t")).requestKakaoPaySetup()
            // A voucher answer to the KakaoPay setup is reported as "Error when getting next
            // action".
            assertEquals("Error when getting next action", awaitMain { failure }.message)
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the voucher server bound.
            voucherServer.stop(0)
        }
    }
}
