/*
 * Checks in one Robolectric test that each generated factory in the 3DS2 graph builds its object
 * from the Provider instances handed to it. Every dependency is wrapped by provide, so most
 * assertions compare the built object with the exact instance passed in. Objects built early feed
 * later factories: the registry, SDK config, service, processor, executor, request factory and
 * transaction. The statements must therefore keep their order.
 */
package app.threeds.di

import analytics.AnalyticsRequestExecutor
import analytics.AnalyticsRequestFactory
import app.inject.DefaultApiRequestExecutor
import app.inject.SourceFactory
import app.payment.api.StripeApi
import com.stripe.android.stripe3ds2.service.StripeThreeDs2ServiceImpl
import core.ViewModelSpec
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.AnalyticsConfigFactory
import ui.Stripe3ds2ChallengeResultProcessor
import ui.Stripe3ds2TransactionViewModelFactory
import ui.Stripe3ds2TransactionViewModelFactory_MembersInjector
import ui.TransactionViewModelFactory

@RunWith(RobolectricTestRunner::class)
class ThreeDs2GraphTest {
    /**
     * Wraps an already built value in a Provider that returns that same instance on every get,
     * which is what lets the assertSame checks below hold.
     */
    private fun <T> provide(value: T) = Provider { value }

    @Test
    fun factoriesBuildTheirObjectsFromTheirProviders() {
        val registry = MessageVersionRegistryFactory.create().get()
        assertTrue(registry.current.isNotEmpty())
        val sdkConfig = SdkConfigFactory.create().get()
        assertEquals("AndroidBindings/17.1.0", sdkConfig.sdkVersion)
        // The service factory gets the application context, a false flag and the IO dispatcher;
        // only the concrete type of what it returns is checked.
        val service = StripeThreeDs2ServiceFactory.create(provide(RuntimeEnvironment.getApplication()), provide(false), provide(Dispatchers.IO)).get()
        assertTrue(service is StripeThreeDs2ServiceImpl)

        val params = TransactionParams(mapOf("acs" to "1"))
        // The provided lambda marks every result as succeeded, so processor.function returns a
        // succeeded result for any params.
        val processor = ChallengeResultProcessorFactory.create(provide { p: TransactionParams -> ChallengeResult(p, true) }).get()
        assertTrue(processor.function(params).succeeded)
        val executor = AnalyticsRequestExecutor(DefaultApiRequestExecutor(Dispatchers.IO))
        val requestFactory = AnalyticsRequestFactory(sdkConfig)
        val transactions = ThreeDs2TransactionFactory.create(
            provide { p: TransactionParams -> Transaction(p) }, provide(executor), provide(requestFactory), provide(Dispatchers.IO), provide(mapOf("k" to "v"))
        )
        val transaction = transactions.get()
        assertSame(params, transaction.transactionFunction(params).params)
        // Two get calls give two different transactions, so this factory creates a new Transaction
        // on each call instead of reusing one.
        assertNotSame(transaction, transactions.get())
        val handler = ChallengeHandlerFactory.create(provide(transaction), provide(processor)).get()
        assertSame(transaction, handler.transaction)
        val specs = mapOf<Class<out ViewModelSpec.Key>, SpecProvider<ViewModelSpec>>(ViewModelSpec.Key::class.java to SpecProvider(ViewModelSpec(ViewModelSpec.Key::class.java)))
        assertSame(specs, ViewModelFactoryProviderFactory.create(provide(processor), provide(specs)).get().viewModelFactories)
        assertEquals(30, AnalyticsConfigFactory.create(provide(sdkConfig), provide(true), provide(30)).get().timeout)
        // SourceFactory likewise hands out a new object on each get of its shared instance.
        assertNotSame(SourceFactory.getInstance().get(), SourceFactory.getInstance().get())

        // A dynamic proxy implements StripeApi with a handler that returns null for every call;
        // the test itself only compares its identity.
        val stripeApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StripeApi::class.java)) { _, _, _ -> null } as StripeApi
        val model = TransactionViewModelFactory.create(provide(stripeApi), provide(executor), provide(requestFactory), SourceFactory.getInstance(), provide(true), provide(Dispatchers.IO)).get()
        // The view model factory exposes the StripeApi it was given as config, checked by
        // identity.
        assertSame(stripeApi, model.config)

        val target = Stripe3ds2TransactionViewModelFactory()
        // Members injection writes the provided values into the fields of an instance built with
        // its no-argument constructor. The processor goes in wrapped in
        // Stripe3ds2ChallengeResultProcessor, so the check below reaches through the wrapper to
        // the same instance.
        Stripe3ds2TransactionViewModelFactory_MembersInjector.create(
            provide(stripeApi), provide(executor), provide(requestFactory), provide(registry), provide(service),
            provide(Stripe3ds2ChallengeResultProcessor(processor)), provide(Dispatchers.IO)
        ).injectMembers(target)
        assertSame(service, target.threeDs2Service)
        assertSame(processor, target.challengeResultProcessor.challengeResultProcessor)
        assertSame(Dispatchers.IO, target.workContext)
    }
}
