/*
 * Holds a saved payment method as a parcelable data class: only id is required, every other
 * property defaults to null, and holderName alone can be reassigned after construction.
 */
package payment.stored

import app.marker.PaymentValue
import kotlinx.parcelize.Parcelize
import java.net.URL

@Parcelize
data class StoredPaymentMethod(
    val id: String,
    val paymentMethodType: PaymentMethodType? = null,
    val brand: String? = null,
    val lastFour: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    var holderName: String? = null,
    val fundingType: String? = null,
    val emailAddress: String? = null,
    val brandDisplayName: String? = null,
    val brandIconURL: URL? = null,
) : PaymentValue
