package model

import org.json.JSONObject

/**
 * The "error" object of an API error response.
 */
data class ElementsError(val message: String?) {
    object SERIALIZER {
        /**
         * A missing or JSON null message gives null, never the text "null".
         */
        fun deserialize(json: JSONObject): ElementsError =
            ElementsError(message = if (json.isNull(MESSAGE_KEY)) null else json.getString(MESSAGE_KEY))
    }

    private companion object {
        const val MESSAGE_KEY = "message"
    }
}
