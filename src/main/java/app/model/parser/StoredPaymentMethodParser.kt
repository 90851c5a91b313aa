/*
 * Reads one stored payment method from JSON into a StoredPaymentMethod, requiring only id and
 * reading every other field leniently. Expiry numbers are turned into strings, the type string is
 * matched against PaymentMethodType, and the icon string is wrapped in a URL.
 */
package app.model.parser

import app.util.JsonHelper
import org.json.JSONObject
import payment.stored.PaymentMethodType
import payment.stored.StoredPaymentMethod
import java.net.URL

class StoredPaymentMethodParser : JsonParser<StoredPaymentMethod> {

    override fun parse(json: JSONObject): StoredPaymentMethod {
        return StoredPaymentMethod(
            id = json.getString(ID),
            brand = JsonHelper.optString(json, BRAND_KEY),
            lastFour = JsonHelper.optString(json, LAST4_KEY),
            expiryMonth = json.optInt(EXPIRATION_MONTH_KEY).toString(),
            expiryYear = json.optInt(EXPIRATION_YEAR_KEY).toString(),
            holderName = JsonHelper.optString(json, OWNER_NAME_KEY),
            fundingType = JsonHelper.optString(json, FUNDING_TYPE_KEY),
            // A missing type is looked up as "UNKNOWN", which matches no entry and yields null
            paymentMethodType = PaymentMethodType.fromValue(JsonHelper.optString(json, PAYMENT_METHOD_TYPE_KEY) ?: "UNKNOWN"),
            emailAddress = JsonHelper.optString(json, EMAIL_KEY),
            brandDisplayName = JsonHelper.optString(json, BRAND_DISPLAY_NAME_KEY),
            brandIconURL = URL(JsonHelper.optString(json, BRAND_ICON_URL_KEY)),
        )
    }

    companion object {
        const val ID = "id"
        const val PAYMENT_METHOD_TYPE_KEY = "payment_method_type"
        const val BRAND_KEY = "brand"
        const val LAST4_KEY = "last4"
        const val EXPIRATION_MONTH_KEY = "expiration_month"
        const val EXPIRATION_YEAR_KEY = "expiration_year"
        const val OWNER_NAME_KEY = "owner_name"
        const val FUNDING_TYPE_KEY = "funding_type"
        const val EMAIL_KEY = "email"
        const val BRAND_DISPLAY_NAME_KEY = "brand_display_name"
        const val BRAND_ICON_URL_KEY = "brand_icon_url"
    }
}
