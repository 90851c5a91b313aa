package app.payment.api

/**
 * The request and response models of [StripeApi].
 */
data class AuthParams(val sourceId: String)

/**
 * clientSecret may be null.
 */
data class SetupIntent(val id: String, val clientSecret: String?)

/**
 * Both fields are required.
 */
data class ConfirmSetupIntentParams(val clientSecret: String, val paymentMethodId: String)
