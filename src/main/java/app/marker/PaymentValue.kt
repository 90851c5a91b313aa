/*
 * Marks Parcelable payment values that must supply their own equals and hashCode.
 */
package app.marker

import android.os.Parcelable

interface PaymentValue : Parcelable {
    override fun hashCode(): Int
    override fun equals(other: Any?): Boolean
}
