/*
 * Dagger factory that assembles a ThreeDs2Transaction from five dependencies: a function turning
 * TransactionParams into a Transaction, an analytics request executor and request factory, a
 * coroutine work context and a string map of parameters. create only captures the providers, and
 * nothing is resolved until get. get pulls one value from each provider in constructor order and
 * forwards them to newInstance. newInstance does the construction, so code outside the graph, such
 * as a test, can build a transaction from arguments it made itself.
 */
package app.threeds.di;

import analytics.AnalyticsRequestExecutor;
import analytics.AnalyticsRequestFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

@DaggerGenerated
public final class ThreeDs2TransactionFactory implements Factory<ThreeDs2Transaction> {
    /**
     * Holds a provider of the function itself; this factory never calls the function and creates
     * no Transaction.
     */
    public final Provider<Function1<? super TransactionParams, ? extends Transaction>> transactionFunctionProvider;

    public final Provider<AnalyticsRequestExecutor> requestExecutorProvider;

    public final Provider<AnalyticsRequestFactory> requestFactoryProvider;

    public final Provider<CoroutineContext> workContextProvider;

    /**
     * Provider of the String-to-String map that is passed unchanged as the last constructor
     * argument.
     */
    public final Provider<Map<String, String>> parametersProvider;

    public ThreeDs2TransactionFactory(
            Provider<Function1<? super TransactionParams, ? extends Transaction>> transactionFunctionProvider,
            Provider<AnalyticsRequestExecutor> requestExecutorProvider,
            Provider<AnalyticsRequestFactory> requestFactoryProvider,
            Provider<CoroutineContext> workContextProvider,
            Provider<Map<String, String>> parametersProvider) {
        this.transactionFunctionProvider = transactionFunctionProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.workContextProvider = workContextProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public ThreeDs2Transaction get() {
        // Every call resolves all five providers again and builds a new ThreeDs2Transaction. The
        // values are fetched in the order listed, which matters only if a provider has side
        // effects.
        return newInstance(transactionFunctionProvider.get(), requestExecutorProvider.get(), requestFactoryProvider.get(), workContextProvider.get(), parametersProvider.get());
    }

    public static ThreeDs2TransactionFactory create(
            Provider<Function1<? super TransactionParams, ? extends Transaction>> transactionFunctionProvider,
            Provider<AnalyticsRequestExecutor> requestExecutorProvider,
            Provider<AnalyticsRequestFactory> requestFactoryProvider,
            Provider<CoroutineContext> workContextProvider,
            Provider<Map<String, String>> parametersProvider) {
        return new ThreeDs2TransactionFactory(transactionFunctionProvider, requestExecutorProvider, requestFactoryProvider, workContextProvider, parametersProvider);
    }

    public static ThreeDs2Transaction newInstance(
            Function1<? super TransactionParams, ? extends Transaction> transactionFunction,
            AnalyticsRequestExecutor requestExecutor, AnalyticsRequestFactory requestFactory,
            CoroutineContext workContext, Map<String, String> parameters) {
        return new ThreeDs2Transaction(transactionFunction, requestExecutor, requestFactory, workContext, parameters);
    }
}
