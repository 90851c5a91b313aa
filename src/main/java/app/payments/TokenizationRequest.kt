/*
 * Holds card details and an optional authentication flag as a parcelable value, and flattens both
 * into a request parameter map.
 */
package app.payments

import android.os.Parcelable
import app.marker.ParamsMappable
import io.elements.pay.model.internalmodel.paymentmethods.CardPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenizationRequest(
    val cardParams: CardPaymentMethod,
    val allowAuthentication: Boolean?,
) : ParamsMappable, Parcelable {
    override fun toParamMap(): Map<String, Any> = mapOf(
        CARD_KEY to cardParams.toParamMap(),
    ) + (allowAuthentication?.let {
        mapOf(ALLOW_AUTHENTICATION_KEY to it)
    } ?: emptyMap())

    companion object {
        const val CARD_KEY = "card"
        const val ALLOW_AUTHENTICATION_KEY = "allow_authentication"
    }
}
