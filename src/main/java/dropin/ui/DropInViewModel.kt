/*
 * Wraps a payment-methods response together with the drop-in configuration and an optional result
 * intent, and answers lookups against it. Lookups return placeholder objects instead of null, so
 * callers must recognise the UNKNOWN id or an empty PaymentMethod.
 */
package dropin.ui

import android.content.Intent
import androidx.lifecycle.ViewModel
import constants.PaymentMethodTypes
import payment.stored.StoredPaymentMethod
import app.payments.PaymentMethodsApiResponse
import dropin.DropInConfig
import io.elements.pay.model.paymentmethods.PaymentMethod

internal class DropInViewModel(
    val paymentMethodsApiResponse: PaymentMethodsApiResponse,
    val dropInConfiguration: DropInConfig,
    val resultHandlerIntent: Intent?
) : ViewModel() {

    /**
     * True only when the stored list is non-null and non-empty; the non-stored payment methods are
     * not counted.
     */
    val hasPaymentMethods: Boolean =
        !paymentMethodsApiResponse.storedPaymentMethods.isNullOrEmpty()


    fun getPaymentMethodById(id: String): StoredPaymentMethod {
        // When ids repeat, the first entry in list order is returned.
        return paymentMethodsApiResponse.storedPaymentMethods?.firstOrNull { it.id == id }
            ?: StoredPaymentMethod(id = "UNKNOWN")
    }

    fun getPaymentMethodByType(type: String): PaymentMethod {
        return paymentMethodsApiResponse.paymentMethods?.firstOrNull { it.type == type }
            ?: PaymentMethod()
    }

    // Default to the first stored payment method of a supported type that has its last four digits
    val defaultPaymentMethod =
        paymentMethodsApiResponse.storedPaymentMethods?.find {
            PaymentMethodTypes.SUPPORTED_PAYMENT_METHODS.contains(it.paymentMethodType?.value)
                    && it.lastFour != null
        }
            ?: StoredPaymentMethod(id = "UNKNOWN")
}
