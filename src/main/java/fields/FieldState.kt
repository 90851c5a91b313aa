/*
 * Pairs a field's current value with the validation result reached for it.
 */
package fields

data class FieldState<T>(
    val value: T,
    val validation: Validation,
)
