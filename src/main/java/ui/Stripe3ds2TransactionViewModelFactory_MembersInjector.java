/*
 * Dagger members injector that fills seven fields of an already constructed
 * Stripe3ds2TransactionViewModelFactory: the Stripe API, the analytics executor and request
 * factory, the message version registry, the 3DS2 service, the challenge result processor and the
 * coroutine work context. create captures the providers. injectMembers resolves each provider once
 * per call and writes each value through a matching static inject method. Those static methods are
 * public, so a single field can be set without holding any providers. Injection overwrites the
 * fields, so a second run replaces earlier values with newly resolved ones.
 */
package ui;

import analytics.AnalyticsRequestExecutor;
import analytics.AnalyticsRequestFactory;
import app.payment.api.StripeApi;
import app.work.WorkContext;

import com.stripe.android.stripe3ds2.service.StripeThreeDs2Service;
import com.stripe.android.stripe3ds2.transaction.MessageVersionRegistry;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
public final class Stripe3ds2TransactionViewModelFactory_MembersInjector implements MembersInjector<Stripe3ds2TransactionViewModelFactory> {
  public final Provider<StripeApi> stripeRepositoryProvider;

  public final Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  public final Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider;

  public final Provider<MessageVersionRegistry> messageVersionRegistryProvider;

  public final Provider<StripeThreeDs2Service> threeDs2ServiceProvider;

  /**
   * Typed as Stripe3ds2ChallengeResultProcessor, not the ChallengeResultProcessor built in
   * app.threeds.di, so the two need separate bindings.
   */
  public final Provider<Stripe3ds2ChallengeResultProcessor> challengeResultProcessorProvider;

  /**
   * Resolved from the CoroutineContext binding qualified with WorkContext, which matches the
   * annotation on injectWorkContext.
   */
  public final Provider<CoroutineContext> workContextProvider;

  public Stripe3ds2TransactionViewModelFactory_MembersInjector(
      Provider<StripeApi> stripeRepositoryProvider,
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      Provider<MessageVersionRegistry> messageVersionRegistryProvider,
      Provider<StripeThreeDs2Service> threeDs2ServiceProvider,
      Provider<Stripe3ds2ChallengeResultProcessor> challengeResultProcessorProvider,
      Provider<CoroutineContext> workContextProvider) {
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
    this.messageVersionRegistryProvider = messageVersionRegistryProvider;
    this.threeDs2ServiceProvider = threeDs2ServiceProvider;
    this.challengeResultProcessorProvider = challengeResultProcessorProvider;
    this.workContextProvider = workContextProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<Stripe3ds2TransactionViewModelFactory> create(
      Provider<StripeApi> stripeRepositoryProvider,
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      Provider<MessageVersionRegistry> messageVersionRegistryProvider,
      Provider<StripeThreeDs2Service> threeDs2ServiceProvider,
      Provider<Stripe3ds2ChallengeResultProcessor> challengeResultProcessorProvider,
      Provider<CoroutineContext> workContextProvider) {
    return new Stripe3ds2TransactionViewModelFactory_MembersInjector(stripeRepositoryProvider, analyticsRequestExecutorProvider, analyticsRequestFactoryProvider, messageVersionRegistryProvider, threeDs2ServiceProvider, challengeResultProcessorProvider, workContextProvider);
  }

  @Override
  public void injectMembers(Stripe3ds2TransactionViewModelFactory instance) {
    // Fields are set in declaration order, one provider at a time. If a provider throws, the
    // fields before it are already replaced and the fields after it keep their old values.
    injectStripeRepository(instance, stripeRepositoryProvider.get());
    injectAnalyticsRequestExecutor(instance, analyticsRequestExecutorProvider.get());
    injectAnalyticsRequestFactory(instance, analyticsRequestFactoryProvider.get());
    injectMessageVersionRegistry(instance, messageVersionRegistryProvider.get());
    injectThreeDs2Service(instance, threeDs2ServiceProvider.get());
    injectChallengeResultProcessor(instance, challengeResultProcessorProvider.get());
    injectWorkContext(instance, workContextProvider.get());
  }

  /**
   * The annotation records which field this method writes. The direct assignment below needs that
   * field to be non-private and visible from package ui.
   */
  @InjectedFieldSignature("io.elements.pay.modules.threeds.authentication.threeds2.Stripe3ds2TransactionViewModelFactory.stripeRepository")
  public static void injectStripeRepository(Stripe3ds2TransactionViewModelFactory instance,
      StripeApi stripeRepository) {
    instance.stripeRepository = stripeRepository;
  }

  @InjectedFieldSignature("io.elements.pay.modules.threeds.authentication.threeds2.Stripe3ds2TransactionViewModelFactory.analyticsRequestExecutor")
  public static void injectAnalyticsRequestExecutor(Stripe3ds2TransactionViewModelFactory instance,
      AnalyticsRequestExecutor analyticsRequestExecutor) {
    instance.analyticsRequestExecutor = analyticsRequestExecutor;
  }

  @InjectedFieldSignature("io.elements.pay.modules.threeds.authentication.threeds2.Stripe3ds2TransactionViewModelFactory.analyticsRequestFactory")
  public static void injectAnalyticsRequestFactory(Stripe3ds2TransactionViewModelFactory instance,
      AnalyticsRequestFactory analyticsRequestFactory) {
    instance.analyticsRequestFactory = analyticsRequestFactory;
  }

  @InjectedFieldSignature("io.elements.pay.modules.threeds.authentication.threeds2.Stripe3ds2TransactionViewModelFactory.messageVersionRegistry")
  public static void injectMessageVersionRegistry(Stripe3ds2TransactionViewModelFactory instance,
      MessageVersionRegistry messageVersionRegistry) {
    instance.messageVersionRegistry = messageVersionRegistry;
  }

  @InjectedFieldSignature("io.elements.pay.modules.threeds.authentication.threeds2.Stripe3ds2TransactionViewModelFactory.threeDs2Service")
  public static void injectThreeDs2Service(Stripe3ds2TransactionViewModelFactory instance,
      StripeThreeDs2Service threeDs2Service) {
    // Stored without a null check, so whatever the provider returned is written to the field.
    instance.threeDs2Service = threeDs2Service;
  }

  @InjectedFieldSignature("io.elements.pay.modules.threeds.authentication.threeds2.Stripe3ds2TransactionViewModelFactory.challengeResultProcessor")
  public static void injectChallengeResultProcessor(Stripe3ds2TransactionViewModelFactory instance,
      Stripe3ds2ChallengeResultProcessor challengeResultProcessor) {
    instance.challengeResultProcessor = challengeResultProcessor;
  }

  /**
   * The qualifier picks which CoroutineContext binding feeds this field, so it has to match the
   * qualifier on the target field.
   */
  @WorkContext
  @InjectedFieldSignature("io.elements.pay.modules.threeds.authentication.threeds2.Stripe3ds2TransactionViewModelFactory.workContext")
  public static void injectWorkContext(Stripe3ds2TransactionViewModelFactory instance,
      CoroutineContext workContext) {
    instance.workContext = workContext;
  }
}
