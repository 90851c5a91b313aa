/*
 * Parcelable charge result holding a nullable flag for whether it was captured.
 */
package app.payments

import android.os.Parcelable
import app.marker.PaymentValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargeResponse(
    val captured: Boolean?
) : PaymentValue, Parcelable
