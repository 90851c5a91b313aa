/*
 * Holds an optional ElementsToken and an optional fallback payment method; either may be null.
 */
package io.elements.pay.model.publicinterface

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.marker.PaymentValue
import app.payment.ElementsPaymentMethod

@Parcelize
data class VaultToken(
    val elementsToken: ElementsToken?,
    val fallbackStripToken: ElementsPaymentMethod?
) : PaymentValue, Parcelable
