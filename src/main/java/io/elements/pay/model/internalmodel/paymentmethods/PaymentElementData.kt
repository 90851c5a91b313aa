package io.elements.pay.model.internalmodel.paymentmethods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The payment method details an element produced.
 */
@Parcelize
class PaymentElementData<PaymentMethodT>(var paymentMethod: @RawValue PaymentMethodT? = null) : Parcelable
