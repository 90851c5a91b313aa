/*
 * Carries a payment method type string and turns it into a one-entry parameter map under the type
 * key.
 */
package app.payments

import android.os.Parcelable
import app.marker.ParamsMappable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodDetailsParams(
    private val type: String
) : ParamsMappable, Parcelable {
    companion object {
        const val TYPE_KEY = "type"
    }

    fun getType(): String {
        return type
    }

    override fun toParamMap(): Map<String, Any> {
        return mapOf(TYPE_KEY to type)
    }
}
