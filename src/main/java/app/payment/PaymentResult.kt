/*
 * What an element produced, together with whether its input is valid and whether it is ready.
 */
package app.payment

import android.os.Parcelable
import io.elements.pay.model.internalmodel.paymentmethods.PaymentElementData
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentResult(
    val paymentElementData: PaymentElementData<Any>,
    val isInputValid: Boolean,
    val isReady: Boolean
) : Parcelable
