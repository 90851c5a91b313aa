/*
 * A payment method known by its id, with an optional type.
 */
package app.payment

import app.marker.PaymentValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElementsPaymentMethod(
    val id: String,
    val type: String?
) : PaymentValue
