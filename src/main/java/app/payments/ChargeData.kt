/*
 * Describes a charge request as a parcelable and flattens it into a string-keyed parameter map
 * with snake_case keys. The optional token is nested as its own sub-map, and the optional funding
 * source is added only when present.
 */
package app.payments

import android.os.Parcelable
import app.marker.ParamsMappable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargeData(
    val amount: Int,
    val currency: String,
    val fundingSource: String?,
    val fideliusToken: FideliusToken?,
    val capture: Boolean,
    val customerId: String,
    val description: String,
    val referenceId: String
) : ParamsMappable, Parcelable {
    companion object {
        const val AMOUNT_KEY = "amount"
        const val CURRENCY_KEY = "currency"
        const val FUNDING_SOURCE_KEY = "funding_source"
        const val FIDELIUS_TOKEN_KEY = "fidelius_token"
        const val CAPTURE_KEY = "capture"
        const val CUSTOMER_ID_KEY = "customer_id"
        const val DESCRIPTION_KEY = "description"
        const val REFERENCE_ID_KEY = "reference_id"
    }

    override fun toParamMap(): Map<String, Any?> {
        val chargeParamsMap = mapOf(
            AMOUNT_KEY to this.amount,
            CURRENCY_KEY to this.currency,
            CAPTURE_KEY to this.capture,
            CUSTOMER_ID_KEY to this.customerId,
            DESCRIPTION_KEY to this.description,
            REFERENCE_ID_KEY to this.referenceId
        )
        // A null token adds no entry, so the key is absent rather than mapped to null.
        val fideliusTokenParamMap: Map<String, Any?> =
            this.fideliusToken?.let {
                mapOf(
                    FIDELIUS_TOKEN_KEY to fideliusToken.toParamMap()
                )
            } ?: mapOf()
        val customPaymentSessionMap: Map<String, Any?> = chargeParamsMap + fideliusTokenParamMap
        // Like the token, a null funding source leaves its key out, so with both null the result
        // has exactly six entries.
        val fundingSourceParamMap: Map<String, Any?> =
            this.fundingSource?.let { mapOf(FUNDING_SOURCE_KEY to this.fundingSource) } ?: mapOf()

        return customPaymentSessionMap + fundingSourceParamMap
    }
}
