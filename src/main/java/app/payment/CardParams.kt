/*
 * Holds card details as a parcelable data class and flattens them into a string-keyed map for a
 * payment request, using the companion constants as keys. The nested address is spread into
 * separate address_* keys, and null fields never appear in the map. The toString override masks
 * the card number and CVC, so printed output keeps only the last four digits.
 */
package app.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardParams(
    var number: String,
    var expMonth: Int,
    var expYear: Int,
    var cvc: String? = null,
    var name: String? = null,
    var address: Address? = null,
    var currency: String? = null
) : Parcelable {
    /**
     * takeLast returns the whole string when it is shorter than four characters, so "12" gives
     * "12".
     */
    val lastFour: String
        get() = number.takeLast(4)

    /**
     * Each pair adds either a one-entry map or an empty map to the accumulator. For example, with
     * cvc "123", no name or currency, and a null address, the result has only number, exp_month,
     * exp_year and cvc.
     */
    fun toParamMap(): Map<String, Any> {
        // Entries whose value is null are left out of the map.
        return listOf(
            NUMBER to number,
            EXP_MONTH to expMonth,
            EXP_YEAR to expYear,
            CVC to cvc,
            NAME to name,
            CURRENCY to currency,
            ADDRESS_LINE1 to address?.line1,
            ADDRESS_LINE2 to address?.line2,
            ADDRESS_CITY to address?.city,
            ADDRESS_STATE to address?.state,
            ADDRESS_ZIP to address?.zip,
            ADDRESS_COUNTRY to address?.country
        ).fold(emptyMap()) { acc, (key, value) ->
            acc + (value?.let { mapOf(key to it) } ?: emptyMap())
        }
    }

    override fun toString(): String {
        // This stays null when cvc is null, so the output separates a missing CVC (cvc=null) from
        // a present one (cvc=***).
        val maskedCvc = cvc?.let { "***" }
        // The address is interpolated through its own toString and is not masked here.
        return "StripeCardParams(number=****$lastFour, expMonth=$expMonth, expYear=$expYear, cvc=$maskedCvc, name=$name, address=$address, currency=$currency)"
    }

    companion object {
        @Deprecated("pay properly")
        const val NUMBER = "number"
        @Deprecated("pay properly")
        const val EXP_MONTH = "exp_month"
        @Deprecated("pay properly")
        const val EXP_YEAR = "exp_year"
        @Deprecated("pay properly")
        const val CVC = "cvc"
        @Deprecated("pay properly")
        const val NAME = "name"
        @Deprecated("pay properly")
        const val ADDRESS_LINE1 = "address_line1"
        @Deprecated("pay properly")
        const val ADDRESS_LINE2 = "address_line2"
        @Deprecated("pay properly")
        const val ADDRESS_CITY = "address_city"
        @Deprecated("pay properly")
        const val ADDRESS_STATE = "address_state"
        @Deprecated("pay properly")
        const val ADDRESS_ZIP = "address_zip"
        @Deprecated("pay properly")
        const val ADDRESS_COUNTRY = "address_country"
        @Deprecated("pay properly")
        const val CURRENCY = "currency"
    }
}
