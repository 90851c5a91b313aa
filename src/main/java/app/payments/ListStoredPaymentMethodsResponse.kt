package app.payments

import android.os.Parcelable
import app.marker.PaymentValue
import kotlinx.parcelize.Parcelize
import payment.stored.StoredPaymentMethod

/**
 * Internal, so only this module can create or read stored-method responses.
 */
@Parcelize
internal data class ListStoredPaymentMethodsResponse(
    private val paymentMethods: List<StoredPaymentMethod>
) : PaymentValue, Parcelable {
    fun getStoredPaymentMethodsList(): List<StoredPaymentMethod> = paymentMethods
}
