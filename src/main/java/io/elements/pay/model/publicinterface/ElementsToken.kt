/*
 * Token result holding an id, an optional status, a card and module-internal setup details, all
 * parcelable.
 */
package io.elements.pay.model.publicinterface

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.marker.PaymentValue
import app.payment.StripeParams

@Parcelize
data class ElementsToken(
    val id: String,
    val status: Status?,
    val card: ElementsCard,
    internal val setupDetails: StripeParams?
) : PaymentValue, Parcelable {

    /**
     * Each constant carries an upper-case code string.
     */
    enum class Status(private val code: String) {
        Unknown("UNKNOWN"),
        Canceled("CANCELED"),
        Processing("PROCESSING"),
        RequiresAction("REQUIRES_ACTION"),
        RequiresConfirmation("REQUIRES_CONFIRMATION"),
        RequiresPaymentMethod("REQUIRES_PAYMENT_METHOD"),
        Succeeded("SUCCEEDED");

        fun getCode(): String {
            return code
        }

        /**
         * Returns the code, so "REQUIRES_ACTION" prints instead of the constant name.
         */
        override fun toString(): String {
            return code
        }

        companion object {
            /**
             * A null or unmatched code gives null; matching is case-sensitive, so "succeeded"
             * yields null.
             */
            fun fromCode(code: String?): Status? {
                return values().firstOrNull { it.getCode() == code }
            }
        }
    }
}
