/*
 * Sealed choice between a token string and an id string.
 */
package app.payments

sealed class Reference {

    class TokenReference(val token: String) : Reference()

    class IdReference(val id: String) : Reference()
}
