/*
 * A field's validation outcome: valid, not yet checked, or invalid with a string resource giving
 * the reason.
 */
package fields

import androidx.annotation.StringRes

sealed class Validation {
    object Valid : Validation()
    object Unvalidated : Validation()
    class Invalid(
        @StringRes val reason: Int,
    ) : Validation()

    /**
     * Unvalidated also reports false here.
     */
    val isValid get() = this is Valid
}
