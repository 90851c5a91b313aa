package app.util

import org.json.JSONObject

/**
 * Optional reads: an absent key or a JSON null gives null instead of a default value.
 */
object JsonHelper {
    /**
     * isNull covers both an absent key and a JSON null.
     */
    fun optString(json: JSONObject, key: String): String? =
        if (json.isNull(key)) null else json.optString(key)

    fun optBoolean(json: JSONObject, key: String): Boolean? =
        if (json.isNull(key)) null else json.optBoolean(key)

    /**
     * A present value that is not a number still gives 0, not null.
     */
    fun optInt(json: JSONObject, key: String): Int? =
        if (json.isNull(key)) null else json.optInt(key)
}
