/*
 * Dagger factory for TransactionViewModel, whose constructor takes a StripeApi, the analytics
 * executor and request factory, a Source, an enabled flag and a coroutine work context. The
 * provider fields keep their own names: configProvider supplies the StripeApi and registryProvider
 * supplies the Source. get resolves all six providers in constructor order, and newInstance builds
 * a new view model on each call.
 */
package ui;

import analytics.AnalyticsRequestExecutor;
import analytics.AnalyticsRequestFactory;
import app.payment.api.StripeApi;
import app.inject.Source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
public final class TransactionViewModelFactory implements Factory<TransactionViewModel> {
  public final Provider<StripeApi> configProvider;

  public final Provider<AnalyticsRequestExecutor> requestExecutorProvider;

  public final Provider<AnalyticsRequestFactory> requestFactoryProvider;

  public final Provider<Source> registryProvider;

  /**
   * Boxed Boolean here, unboxed to boolean when passed to newInstance, so a null from this
   * provider throws NullPointerException inside get.
   */
  public final Provider<Boolean> enabledProvider;

  public final Provider<CoroutineContext> workContextProvider;

  public TransactionViewModelFactory(Provider<StripeApi> configProvider,
      Provider<AnalyticsRequestExecutor> requestExecutorProvider,
      Provider<AnalyticsRequestFactory> requestFactoryProvider,
      Provider<Source> registryProvider, Provider<Boolean> enabledProvider,
      Provider<CoroutineContext> workContextProvider) {
    this.configProvider = configProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.registryProvider = registryProvider;
    this.enabledProvider = enabledProvider;
    this.workContextProvider = workContextProvider;
  }

  @Override
  public TransactionViewModel get() {
    // No caching: every call resolves all six providers and constructs a new TransactionViewModel,
    // so any reuse must come from the caller or a scoped binding.
    return newInstance(configProvider.get(), requestExecutorProvider.get(), requestFactoryProvider.get(), registryProvider.get(), enabledProvider.get(), workContextProvider.get());
  }

  public static TransactionViewModelFactory create(Provider<StripeApi> configProvider,
      Provider<AnalyticsRequestExecutor> requestExecutorProvider,
      Provider<AnalyticsRequestFactory> requestFactoryProvider,
      Provider<Source> registryProvider, Provider<Boolean> enabledProvider,
      Provider<CoroutineContext> workContextProvider) {
    return new TransactionViewModelFactory(configProvider, requestExecutorProvider, requestFactoryProvider, registryProvider, enabledProvider, workContextProvider);
  }

  public static TransactionViewModel newInstance(StripeApi config,
      AnalyticsRequestExecutor requestExecutor, AnalyticsRequestFactory requestFactory,
      Source registry, boolean enabled, CoroutineContext workContext) {
    // Arguments reach the constructor in the order they arrive, with no validation here.
    return new TransactionViewModel(config, requestExecutor, requestFactory, registry, enabled, workContext);
  }
}
