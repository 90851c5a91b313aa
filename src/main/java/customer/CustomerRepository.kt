/*
 * Suspending source of the payment methods response, where null means no response was obtained.
 */
package customer

import app.payments.PaymentMethodsApiResponse

interface CustomerRepository {
    suspend fun fetchCustomer(): PaymentMethodsApiResponse?
}
