/*
 * Holds the environment plus an optional Android context and Stripe publishable key for the API
 * client.
 */
package io.elements.pay.api.client

import android.content.Context
import io.elements.pay.api.Environment

/**
 * Configuration data for the Elements API client.
 */
class ElementsApiClientConfiguration(
    val environment: Environment,
    val context: Context? = null,
    val stripePublishableKey: String? = null
) {
    /**
     * Passes a null Stripe key explicitly.
     */
    constructor(
        environment: Environment,
        context: Context? = null
    ) : this(environment, context, null)
}
