/*
 * A view model that only keeps what it is built with: the Stripe API, the analytics request
 * executor and factory, a Source, an enabled flag and a work context.
 */
package ui

import analytics.AnalyticsRequestExecutor
import analytics.AnalyticsRequestFactory
import androidx.lifecycle.ViewModel
import app.inject.Source
import app.payment.api.StripeApi
import kotlin.coroutines.CoroutineContext

internal class TransactionViewModel(
    val config: StripeApi,
    val requestExecutor: AnalyticsRequestExecutor,
    val requestFactory: AnalyticsRequestFactory,
    val registry: Source,
    val enabled: Boolean,
    val workContext: CoroutineContext
) : ViewModel()
