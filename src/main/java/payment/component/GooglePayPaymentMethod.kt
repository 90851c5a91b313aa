/*
 * Holds Google Pay payment details as a parcelable value and builds their request parameter map,
 * with the nullable JSON fields parcelled through a JSON object parceler.
 */
package payment.component

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.json.JSONObject

@Parcelize
@TypeParceler<JSONObject?, JSONObjectParceler>
data class GooglePayPaymentMethod(
    override val type: String,
    var tokenizationData: JSONObject?,
    val description: String?,
    val info: JSONObject?
) : PaymentMethodDetails {
    companion object {
        const val GOOGLE_PAY_TYPE = "google_pay"
        const val DESCRIPTION_KEY = "description"
        const val TOKENIZATION_DATA_KEY = "tokenization_data"
        const val INFO_KEY = "info"
    }

    override fun toParamMap(): Map<String, Any> {
        // Without tokenization data the map is empty, so description and info are dropped even
        // when they are set.
        val tokenizationDataValue = tokenizationData ?: return emptyMap()

        // Each optional entry is added only when non-null; for example, a set description with
        // null info gives two keys.
        return mapOf(TOKENIZATION_DATA_KEY to tokenizationDataValue)
            .plus(
                description?.let {
                    mapOf(DESCRIPTION_KEY to it)
                } ?: emptyMap()
            )
            .plus(
                info?.let {
                    mapOf(INFO_KEY to it)
                } ?: emptyMap()
            )
    }
}
