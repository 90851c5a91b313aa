/*
 * An element's error, described only by its message.
 */
package element

data class ElementError(val errorMessage: String)
