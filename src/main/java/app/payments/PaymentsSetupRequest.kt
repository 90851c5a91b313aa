/*
 * Builds the parameter map for a payments setup request from a nested config, an optional encoded
 * token and optional payment method details, each optional entry appearing only when it is
 * non-null.
 */
package app.payments

import android.os.Parcelable
import app.marker.ParamsMappable
import kotlinx.parcelize.Parcelize
import payment.component.PaymentMethodDetails

/**
 * PaymentsSetupRequest
 *
 * A model representing the payments to setup
 */
@Parcelize
data class PaymentsSetupRequest(
    private val paymentMethodDetails: PaymentMethodDetails?,
    private val config: PaymentsSetupModel,
    private val encodedToken: String?
) : ParamsMappable, Parcelable {
    companion object {
        const val CONFIG_KEY = "config"
        const val PAYMENT_METHOD_KEY = "payment_method"
        const val ENCODED_TOKEN_KEY = "encoded_token"
    }

    fun getPaymentMethodDetailsValue(): PaymentMethodDetails? {
        return paymentMethodDetails
    }

    fun getConfigValue(): PaymentsSetupModel {
        return config
    }

    fun getEncodedTokenValue(): String? {
        return encodedToken
    }

    override fun toParamMap(): Map<String, Any> {
        // Declared as var because each += on a read-only map builds a new map and reassigns it.
        var params: Map<String, Any> = mapOf(
            CONFIG_KEY to config.toParamMap(),
        )
        // Example: with a null token and details present, the empty map leaves params unchanged,
        // and the result has the keys config then payment_method.
        params += encodedToken?.let { mapOf(ENCODED_TOKEN_KEY to it) } ?: emptyMap()
        params += paymentMethodDetails?.let { mapOf(PAYMENT_METHOD_KEY to it.toParamMap()) } ?: emptyMap()
        return params
    }
}
