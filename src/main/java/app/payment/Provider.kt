/*
 * Declares a covariant supplier whose get returns a non-null value.
 */
package app.payment

interface Provider<out ObjectType : Any> {
    fun get(): ObjectType
}
