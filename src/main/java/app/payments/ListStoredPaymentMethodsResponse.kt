/*
 * Holds a parcelable list of stored payment methods as a payment value, readable through the
 * property or the getter.
 */
package app.payments

import android.os.Parcelable
import app.marker.PaymentValue
import kotlinx.parcelize.Parcelize
import payment.stored.StoredPaymentMethod

@Parcelize
data class ListStoredPaymentMethodsResponse(
    val storedPaymentMethods: List<StoredPaymentMethod>
) : PaymentValue, Parcelable {
    fun getStoredPaymentMethodsList(): List<StoredPaymentMethod> = storedPaymentMethods
}
