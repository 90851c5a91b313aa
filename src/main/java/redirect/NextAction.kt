/*
 * Models the payment's next step as a sealed type, with a redirect case carrying a parcelable URL.
 */
package redirect

import android.net.Uri
import app.marker.PaymentValue
import kotlinx.parcelize.Parcelize

sealed class NextAction : PaymentValue {
    enum class NextActionType(private val code: String) {
        Redirect("redirect"),
        ;

        fun getCode() = code

        override fun toString() = code

        companion object {
            /**
             * Matching is exact and case-sensitive: "redirect" gives Redirect, while "Redirect",
             * an unknown code or null gives null.
             */
            fun findByCode(code: String?): NextActionType? {
                return values().firstOrNull {
                    it.getCode() == code
                }
            }
        }
    }

    @Parcelize
    data class RedirectAction(
        val url: Uri
    ) : NextAction()
}
