/*
 * Parcelable holder for the available and stored payment method lists, so both can be passed
 * through Android state.
 */
package payment

import android.os.Parcelable
import io.elements.pay.model.paymentmethods.PaymentMethod
import kotlinx.parcelize.Parcelize
import payment.stored.StoredPaymentMethod

@Parcelize
data class FragmentConfig(
    val paymentMethods: List<PaymentMethod>,
    val storedPaymentMethods: List<StoredPaymentMethod>
): Parcelable
