/*
 * Holds, as lateinit fields set from outside, the services a 3DS2 transaction draws on: the Stripe
 * API, the analytics executor and request factory, the message version registry, the 3DS2 service,
 * the challenge result processor and a work coroutine context. Reading any field before it is set
 * throws UninitializedPropertyAccessException.
 */
package ui

import analytics.AnalyticsRequestExecutor
import analytics.AnalyticsRequestFactory
import app.payment.api.StripeApi
import com.stripe.android.stripe3ds2.service.StripeThreeDs2Service
import com.stripe.android.stripe3ds2.transaction.MessageVersionRegistry
import kotlin.coroutines.CoroutineContext

/**
 * Its fields are written by Stripe3ds2TransactionViewModelFactory_MembersInjector.
 */
internal class Stripe3ds2TransactionViewModelFactory {
    lateinit var stripeRepository: StripeApi
    lateinit var analyticsRequestExecutor: AnalyticsRequestExecutor
    lateinit var analyticsRequestFactory: AnalyticsRequestFactory
    lateinit var messageVersionRegistry: MessageVersionRegistry
    lateinit var threeDs2Service: StripeThreeDs2Service
    lateinit var challengeResultProcessor: Stripe3ds2ChallengeResultProcessor
    lateinit var workContext: CoroutineContext
}
