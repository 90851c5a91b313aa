/*
 * Carries a currency and integer value as a parcelable, with sentinels that mark it unset.
 */
package app.payments

import android.os.Parcelable
import app.marker.PaymentValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(
    var currency: String? = null,
    var value: Int = 0
) : PaymentValue, Parcelable {

    fun isUnset(): Boolean {
        // Either sentinel alone makes it unset, e.g. value -1 with currency "USD"; the default
        // null currency with value 0 is not.
        return NO_CURRENCY.equals(currency) || value == NO_VALUE
    }

    companion object {
        const val NO_CURRENCY = "NONE"
        const val NO_VALUE = -1

        // Placeholder amount marked as having neither currency nor value.
        fun empty(): Amount {
            return Amount().apply {
                this.currency = NO_CURRENCY
                this.value = NO_VALUE
            }
        }
    }
}
