/*
 * Turns a next-action JSON object into a NextAction by dispatching on its type code; only the
 * redirect type is handled, through the nested RedirectParser.
 */
package app.model.parser

import android.net.Uri
import org.json.JSONObject
import redirect.NextAction
import redirect.NextAction.NextActionType
import redirect.NextAction.RedirectAction

internal class NextActionParser : JsonParser<NextAction> {
    override fun parse(json: JSONObject): NextAction? {
        // Any type code that findByCode does not resolve to Redirect yields null.
        return when (NextActionType.findByCode(json.optString(TYPE_KEY))) {
            NextActionType.Redirect -> RedirectParser().parse(json)
            else -> null
        }
    }

    companion object {
        const val TYPE_KEY = "type"
    }

    class RedirectParser : JsonParser<RedirectAction> {
        override fun parse(json: JSONObject): RedirectAction? {
            // A redirect object without a url key yields null instead of throwing.
            return if (json.has(URL_KEY)) {
                val uri = Uri.parse(json.getString(URL_KEY))
                RedirectAction(uri)
            } else {
                null
            }
        }

        private companion object {
            const val URL_KEY = "url"
        }
    }
}
