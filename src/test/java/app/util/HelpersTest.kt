/*
 * Exercises small helpers under Robolectric: locale parsing and formatting, character filtering in
 * StringUtils, and boolean and Environment round trips through a Parcel. It also checks the
 * toParamMap builders of several payment models, where most checks show that a null field is left
 * out of the map rather than written as null. Each test builds its own inputs, so the tests share
 * no state.
 */
package app.util

import android.os.Parcel
import app.payment.Address
import app.payment.CardParams
import app.payments.ChargeData
import app.payments.FideliusToken
import app.payments.PaymentsSetupModel
import app.payments.PaymentsSetupRequest
import app.payments.TokenizationRequest
import io.elements.pay.api.Environment
import io.elements.pay.model.internalmodel.paymentmethods.CardPaymentMethod
import java.net.URL
import java.util.Locale
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.component.GenericPaymentMethod
import payment.component.GooglePayPaymentMethod

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Test
    fun parseLocaleReadsLanguageAndRegionAndRejectsTheRest() {
        assertEquals(Locale("en"), LocaleUtils.parseLocale("en"))
        assertEquals(Locale("pt", "BR"), LocaleUtils.parseLocale("pt_BR"))
        // Formatting the parsed locale gives back the same underscore-joined string, so language
        // plus region round trips.
        assertEquals("pt_BR", LocaleUtils.formatLocale(LocaleUtils.parseLocale("pt_BR")))
        // Null, an empty string and a lone separator each throw IllegalArgumentException.
        for (bad in listOf(null, "", "_")) assertThrows(IllegalArgumentException::class.java) { LocaleUtils.parseLocale(bad) }
    }

    @Test
    fun stringUtilsRemoveAndSkipTheGivenCharacters() {
        // The space goes as well as the given dash, so "42 42-42" becomes "424242".
        assertEquals("424242", StringUtils.removeChars("42 42-42", '-'))
        assertTrue(StringUtils.isDigitsOnly("12/34", '/'))
        // An empty string counts as digits only.
        assertTrue(StringUtils.isDigitsOnly(""))
        assertFalse(StringUtils.isDigitsOnly("12a4", '/'))
        // A space is not skipped unless it is passed as an allowed character, so "12 34" fails.
        assertFalse(StringUtils.isDigitsOnly("12 34"))
    }

    @Test
    fun parcelsCarryBooleansAndEnvironments() {
        val parcel = Parcel.obtain()
        ParcelUtils.writeBoolean(parcel, true)
        ParcelUtils.writeBoolean(parcel, false)
        // A raw int written after the two booleans; the third readBoolean below reads it and the
        // test expects false for it.
        parcel.writeInt(2)
        Environment(URL("http://127.0.0.1:8089/"), "token").writeToParcel(parcel, 0)
        // A Parcel reads from its current position, so it must be rewound to zero after writing or
        // the reads would start past the data.
        parcel.setDataPosition(0)
        assertEquals(listOf(true, false, false), List(3) { ParcelUtils.readBoolean(parcel) })
        // The Environment was written after the three ints, so CREATOR can only read it once the
        // three readBoolean calls have consumed them.
        val environment = Environment.CREATOR.createFromParcel(parcel)
        assertEquals("http://127.0.0.1:8089/", environment.baseUrl.toString())
        assertEquals("token", environment.clientToken)
        parcel.recycle()
    }

    @Test
    fun paramMapsLeaveOutWhatIsNotSet() {
        assertEquals(mapOf("number" to "4242", "exp_month" to 4, "exp_year" to 2030), CardParams("4242", 4, 2030).toParamMap())
        assertEquals("Seoul", CardParams("4242", 4, 2030, address = Address(city = "Seoul")).toParamMap()["address_city"])

        // With the third argument null the map has no funding_source key, and the token is nested
        // as its own map with token and should_vault.
        val charge = ChargeData(100, "usd", null, FideliusToken("tok_1", true), false, "c", "d", "r").toParamMap()
        assertEquals(mapOf("token" to "tok_1", "should_vault" to true), charge["fidelius_token"])
        assertFalse(charge.containsKey("funding_source"))

        // A CardPaymentMethod with only a holder name gives an empty map.
        assertEquals(emptyMap<String, Any>(), CardPaymentMethod("card", holderName = "A").toParamMap())
        // The month stays the string "02", keeping its leading zero.
        assertEquals(mapOf("pan" to "1", "exp_month" to "02"), CardPaymentMethod("card", "1", "02").toParamMap())

        // With no payment method and no encoded token, only the config map with return_url and
        // cancel_url remains.
        val setup = PaymentsSetupRequest(null, PaymentsSetupModel("r", "c"), null).toParamMap()
        assertEquals(mapOf("config" to mapOf("return_url" to "r", "cancel_url" to "c")), setup)
        val full = PaymentsSetupRequest(GenericPaymentMethod("paypal"), PaymentsSetupModel("r", "c"), "tok").toParamMap()
        assertEquals(mapOf("type" to "paypal"), full["payment_method"])
        assertEquals("tok", full["encoded_token"])

        // allow_authentication is left out when null but written when it is false.
        assertFalse(TokenizationRequest(CardPaymentMethod("card", "1"), null).toParamMap().containsKey("allow_authentication"))
        assertEquals(false, TokenizationRequest(CardPaymentMethod("card", "1"), false).toParamMap()["allow_authentication"])

        // Only the second constructor argument reaches the map, under tokenization_data; the
        // string and JSON in the other slots add no keys.
        assertEquals(emptyMap<String, Any>(), GooglePayPaymentMethod("google_pay", null, "d", JSONObject()).toParamMap())
        assertEquals(setOf("tokenization_data"), GooglePayPaymentMethod("google_pay", JSONObject(), null, null).toParamMap().keys)
    }
}
