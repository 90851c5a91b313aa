/*
 * Card record with a required id plus optional last four digits, expiry month and year, brand and
 * fingerprint; parcelable.
 */
package io.elements.pay.model.publicinterface

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.marker.PaymentValue

@Parcelize
data class ElementsCard(
    val id: String,
    val last4: String? = null,
    val expiryMonth: Int? = null,
    val expiryYear: Int? = null,
    val brand: String? = null,
    val fingerprint: String? = null
) : PaymentValue, Parcelable
