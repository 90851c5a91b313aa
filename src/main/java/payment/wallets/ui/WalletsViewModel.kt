/*
 * Turns the wallet payment methods it is given into list rows once, at construction, and publishes
 * them as read-only LiveData. getPaymentMethodByType returns the first method of a type, or a new
 * empty PaymentMethod when none matches.
 */
package payment.wallets.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dropin.DropInConfig
import io.elements.pay.model.paymentmethods.PaymentMethod
import payment.methods.PaymentMethodItem

/**
 * The wallets a "wallets" payment method offers, as list rows with logos served by the environment.
 */
internal class WalletsViewModel(
    application: Application,
    private val paymentMethods: List<PaymentMethod>,
    dropInConfiguration: DropInConfig
) : AndroidViewModel(application) {
    private val paymentMethodsData = MutableLiveData(
        WalletsModel(paymentMethods.map {
            val type = it.type.orEmpty()
            // The logo URL is the environment's base URL, then images/, the type and .png, as in
            // images/paypal.png for type paypal.
            PaymentMethodItem(type, it.name, "${dropInConfiguration.environment.baseUrl}images/$type.png")
        })
    )

    fun getPaymentMethodsData(): LiveData<WalletsModel> = paymentMethodsData

    fun getPaymentMethodByType(type: String): PaymentMethod =
        paymentMethods.firstOrNull { it.type == type } ?: PaymentMethod()
}
