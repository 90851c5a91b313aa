/*
 * Plain holders wired into each other. A ThreeDs2Transaction carries a function from
 * TransactionParams to Transaction, the analytics executor and factory, and a work context. A
 * ChallengeHandler pairs that transaction with a ChallengeResultProcessor, and
 * ViewModelFactoryProvider maps key classes to their ViewModelSpec.
 */
package app.threeds.di

import analytics.AnalyticsRequestExecutor
import analytics.AnalyticsRequestFactory
import core.ViewModelSpec
import kotlin.coroutines.CoroutineContext

/**
 * The objects of the 3DS2 graph that the factories of this package build.
 */
class TransactionParams(val parameters: Map<String, String>)

class Transaction(val params: TransactionParams)

class ChallengeResult(val params: TransactionParams, val succeeded: Boolean)

class ChallengeResultProcessor(val function: (TransactionParams) -> @JvmWildcard ChallengeResult)

class ChallengeHandler(val transaction: ThreeDs2Transaction, val challengeResultProcessor: ChallengeResultProcessor)

class ThreeDs2Transaction(
    val transactionFunction: (TransactionParams) -> @JvmWildcard Transaction,
    val requestExecutor: AnalyticsRequestExecutor,
    val requestFactory: AnalyticsRequestFactory,
    val workContext: CoroutineContext,
    val parameters: Map<String, String>
)

class SpecProvider<SpecT>(val spec: SpecT)

class ViewModelFactoryProvider(
    val challengeResultProcessor: ChallengeResultProcessor,
    val viewModelFactories: Map<Class<out ViewModelSpec.Key>, SpecProvider<ViewModelSpec>>
)
