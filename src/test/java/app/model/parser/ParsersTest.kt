/*
 * Checks two parsers under Robolectric: ItemListParser on lists of stored payment methods and
 * TokenParser on payment setup answers.
 */
package app.model.parser

import app.payments.PaymentAction
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import redirect.NextAction

@RunWith(RobolectricTestRunner::class)
class ParsersTest {
    /**
     * A complete stored card; its numeric expiration_month 3 must come out as the string "3".
     */
    private val iconItem = """{"id":"pm_1","payment_method_type":"card","last4":"4242","expiration_month":3,"brand_icon_url":"http://127.0.0.1/i.png"}"""

    @Test
    fun storedListIsDiscardedWhenAnItemHasNoIconUrl() {
        val kept = ItemListParser().parse(JSONObject("""{"data":[$iconItem]}"""))
        assertEquals("3", kept.storedPaymentMethods.single().expiryMonth)
        // An item with only an id empties the whole list, not just itself.
        val discarded = ItemListParser().parse(JSONObject("""{"data":[$iconItem,{"id":"pm_2"}]}"""))
        assertEquals(emptyList<Any>(), discarded.storedPaymentMethods)
    }

    @Test
    fun aTokenWinsOverARedirectAndAnUnknownActionIsNull() {
        // With a token and a redirect both present, the token is chosen.
        val both = TokenParser().parse(JSONObject("""{"token":"chg_1","type":"redirect","url":"http://x"}"""))
        assertEquals(PaymentAction.ChargeToken("chg_1"), both)
        val redirect = TokenParser().parse(JSONObject("""{"type":"redirect","url":"http://x/r"}""")) as PaymentAction.NextAction
        assertEquals("http://x/r", (redirect.action as NextAction.RedirectAction).url.toString())
        // An unknown type, and a redirect with no url, each give a NextAction whose action is
        // null.
        assertNull((TokenParser().parse(JSONObject("""{"type":"voucher"}""")) as PaymentAction.NextAction).action)
        assertNull((TokenParser().parse(JSONObject("""{"type":"redirect"}""")) as PaymentAction.NextAction).action)
    }
}
