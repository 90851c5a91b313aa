/*
 * Tests the wallet screen end to end and its view model. The first test charges two cards with
 * vaulting on a PaymentApiServer so the customer has stored methods. It then launches
 * WalletActivity through DropInLauncher, reads the Compose semantics tree for the shown texts and
 * closes the screen from the toolbar. The other tests build a WalletViewModel directly to check
 * when state is produced, how ConsumableEvent hands out its content once, and what a failed
 * customer fetch and an error leave behind.
 */
package walletui

import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Observer
import app.events.EventReporter
import app.payment.api.ElementsPaymentApi
import app.payments.ChargeData
import app.payments.FideliusToken
import customer.CustomerApiRepository
import elements.dropin.DropInLauncher
import elements.dropin.DropInResult
import elements.dropin.DropInResultCallback
import io.elements.pay.R
import io.elements.pay.api.Environment
import io.elements.pay.model.internalmodel.paymentmethods.CardPaymentMethod
import io.elements.pay.model.paymentmethods.PaymentMethod
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payment.FragmentConfig
import payment.stored.StoredPaymentMethod
import stub.PaymentApiServer
import testing.VISA
import testing.awaitMain
import testing.environmentOf
import walletargs.WalletArgs

@RunWith(RobolectricTestRunner::class)
class WalletSheetTest {
    private val server = PaymentApiServer.start()

    @After
    fun stop() = server.close()

    /**
     * Collects a node's text and then its children's recursively, so nested composables count too;
     * nodes without Text add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun launchShowsTheStoredMethodsAndClosingReportsDismissed() {
        val env = environmentOf(server)
        runBlocking {
            val api = ElementsPaymentApi(env)
            // Each card is tokenized and charged with should_vault true, and the test expects them
            // back as the Visa and Mastercard stored methods.
            for (number in listOf(VISA, "5555555555554444")) {
                val token = api.createToken(CardPaymentMethod("card", number, "1", "2030"), null, number)
                api.charge(ChargeData(100, "usd", null, FideliusToken(token.id, true), true, "c", "d", "r"))
            }
        }
        // The launcher is built while the host is only created; the host is started and resumed
        // afterwards.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        var result: DropInResult? = null
        val launcher = DropInLauncher(controller.get(), object : DropInResultCallback {
            override fun onResult(blocksWalletResult: DropInResult) { result = blocksWalletResult }
        })
        val host = controller.start().resume().get()
        launcher.launch(DropInLauncher.DropInConfiguration(env))

        // Robolectric records the launch, and its intent is used to build the wallet activity by
        // hand.
        val started = shadowOf(host).nextStartedActivityForResult
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, started.intent).setup().get()
        val compose = wallet.findViewById<ComposeView>(R.id.compose_view_container)
        // The list fills in later, so the semantics tree is read again until "Mastercard" appears.
        val shown = awaitMain {
            texts((compose.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode).takeIf { "Mastercard" in it }
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("Payment", "Payment methods", "Visa", "Mastercard")))

        val toolbar = wallet.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(wallet.isFinishing)
        // The wallet's result is handed back to the host by hand, which routes it to the launcher
        // callback as Dismissed.
        shadowOf(host).receiveResult(started.intent, shadowOf(wallet).resultCode, shadowOf(wallet).resultIntent)
        assertEquals(DropInResult.Dismissed, result)
    }

    private fun viewModel(env: Environment) = WalletViewModel(
        RuntimeEnvironment.getApplication(),
        WalletArgs.StarterArgs(DropInLauncher.DropInConfiguration(env)),
        EventReporter(),
        CustomerApiRepository(ElementsPaymentApi(env), Dispatchers.IO),
        Dispatchers.IO
    )

    @Test
    fun stateComesOnlyOnceBothListsAreSet() {
        val model = viewModel(environmentOf(server))
        val states = mutableListOf<FragmentConfig?>()
        // observeForever lets the LiveData deliver without a lifecycle owner.
        model.state.observeForever(Observer { states += it })
        model.mutablePaymentMethods.value = listOf(PaymentMethod())
        // With only payment methods set, state emits a single null.
        assertEquals(listOf<FragmentConfig?>(null), states)
        model.mutableItems.value = listOf(StoredPaymentMethod("pm_1"))
        // Setting the stored items then yields a FragmentConfig carrying pm_1.
        assertEquals("pm_1", states.last()!!.storedPaymentMethods.single().id)

        val event = WalletBaseViewModel.ConsumableEvent("x")
        // getContentIfNotHandled returns the content once and null after that, while peekContent
        // still returns it.
        assertEquals("x", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
        assertEquals("x", event.peekContent())
    }

    @Test
    fun errorsReportFailedAndAFailedFetchLeavesTheListsEmpty() {
        // Port 1, where no test server listens, makes the customer fetch fail.
        val model = viewModel(Environment(URL("http://127.0.0.1:1/"), "t"))
        val delivered = mutableListOf<List<StoredPaymentMethod>?>()
        model.items.observeForever(Observer { delivered += it })
        model.loadCustomer()
        // The failed fetch delivers null to items, and buildState then returns null.
        assertEquals(listOf(null), awaitMain { delivered.takeIf { it.isNotEmpty() } })
        assertNull(model.buildState())
        val error = IllegalStateException("boom")
        // handleError sets DropInResult.Failed with the same exception as the view state.
        model.handleError(error)
        assertEquals(DropInResult.Failed(error), model.viewState.value)
    }
}
