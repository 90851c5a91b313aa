/*
 * Refers to a source by its id, which may be absent.
 */
package app.inject

data class Source(val id: String? = null)
