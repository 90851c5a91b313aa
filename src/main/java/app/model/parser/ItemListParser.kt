/*
 * Builds a ListStoredPaymentMethodsResponse from the data array, passing each element to one
 * shared StoredPaymentMethodParser and keeping only non-null results.
 */
package app.model.parser

import app.payments.ListStoredPaymentMethodsResponse
import org.json.JSONArray
import org.json.JSONObject
import payment.stored.StoredPaymentMethod

internal class ItemListParser : JsonParser<ListStoredPaymentMethodsResponse> {
    override fun parse(json: JSONObject): ListStoredPaymentMethodsResponse {
        // Any exception while walking the array discards the items collected so far and yields an
        // empty list.
        val itemList = runCatching {
            // A missing or non-array data value becomes an empty array, so the list comes out
            // empty.
            val items = json.optJSONArray(DATA_KEY) ?: JSONArray()
            buildList {
                for (i in 0 until items.length()) {
                    val item = items.optJSONObject(i)
                    val parsed = itemParser.parse(json = item)
                    parsed?.let { add(it) }
                }
            }
        }.getOrElse {
            emptyList<StoredPaymentMethod>()
        }

        return ListStoredPaymentMethodsResponse(
            storedPaymentMethods = itemList
        )
    }

    internal companion object {
        const val DATA_KEY = "data"

        @JvmField
        val itemParser = StoredPaymentMethodParser()
    }
}
