/*
 * A sealed set of two parcelable payment actions: one wraps a nullable redirect next action, the
 * other a token string.
 */
package app.payments

import app.marker.PaymentValue
import kotlinx.parcelize.Parcelize

sealed class PaymentAction : PaymentValue {
    @Parcelize
    data class NextAction(val action: redirect.NextAction?) : PaymentAction()
    @Parcelize
    data class ChargeToken(
        val token: String,
    ) : PaymentAction()
}
