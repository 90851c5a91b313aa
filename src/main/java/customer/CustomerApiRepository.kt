/*
 * Loads the payment methods response on the injected work context. Any exception from the payment
 * API becomes a logged warning and a null result, so callers get null both when the call fails and
 * when the API returns nothing.
 */
package customer

import app.payment.api.PaymentApi
import app.payments.PaymentMethodsApiResponse
import app.work.WorkContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import logging.Logger

@Singleton
class CustomerApiRepository
@Inject
constructor(
    private val elementsRepository: PaymentApi,
    @param:WorkContext private val workContext: CoroutineContext,
) : CustomerRepository {
    override suspend fun fetchCustomer(): PaymentMethodsApiResponse? =
        withContext(workContext) {
            runCatching {
                elementsRepository.fetchConfig()
            }.onFailure {
                Logger.warn(TAG, "Failed getting payment methods")
            }.getOrNull()
        }

    private companion object {
        private const val TAG = "CustomerAPIRepository"
    }
}
