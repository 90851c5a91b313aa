package testing

import android.os.Looper
import io.elements.pay.api.Environment
import java.net.URL
import org.robolectric.Shadows.shadowOf
import stub.PaymentApiServer

const val VISA = "4242424242424242"

fun environmentOf(server: PaymentApiServer, clientToken: String = "client_token") =
    Environment(URL(server.baseUrl()), clientToken)

/**
 * Runs the main looper until [value] gives non-null (work on other threads posts back to it).
 */
fun <T : Any> awaitMain(value: () -> T?): T {
    // 250 rounds of 20 ms give up after about 5 s.
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        // Idle first, so work posted from other threads runs before each check.
        value()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("nothing arrived on the main thread")
}
