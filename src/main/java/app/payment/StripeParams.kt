/*
 * Models Stripe payment values as a sealed hierarchy, and the client-secret case hides its secret
 * in toString output.
 */
package app.payment

import app.marker.PaymentValue
import kotlinx.parcelize.Parcelize

sealed class StripeParams : PaymentValue {
    @Parcelize
    data class ClientSecret(val clientSecret: String) : StripeParams() {
        override fun toString(): String {
            return "Stripe(clientSecret=****)"
        }
    }
}
