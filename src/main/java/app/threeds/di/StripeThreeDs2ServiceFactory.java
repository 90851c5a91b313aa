/*
 * Dagger factory for StripeThreeDs2Service, built from an Android Context, an enabled flag and a
 * coroutine work context. create stores the three providers. get reads them in that order and
 * passes the values to the module's provideStripeThreeDs2Service, whose result must not be null.
 */
package app.threeds.di;

import android.content.Context;

import com.stripe.android.stripe3ds2.service.StripeThreeDs2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
public final class StripeThreeDs2ServiceFactory implements Factory<StripeThreeDs2Service> {
    public final Provider<Context> context;

    public final Provider<Boolean> enabled;

    public final Provider<CoroutineContext> workContext;

    public StripeThreeDs2ServiceFactory(Provider<Context> context, Provider<Boolean> enabled,
            Provider<CoroutineContext> workContext) {
        this.context = context;
        this.enabled = enabled;
        this.workContext = workContext;
    }

    @Override
    public StripeThreeDs2Service get() {
        // enabled.get() returns a Boolean that is unboxed for the boolean parameter, so a null
        // from that provider throws NullPointerException here.
        return provideStripeThreeDs2Service(context.get(), enabled.get(), workContext.get());
    }

    public static StripeThreeDs2ServiceFactory create(Provider<Context> context,
            Provider<Boolean> enabled, Provider<CoroutineContext> workContext) {
        return new StripeThreeDs2ServiceFactory(context, enabled, workContext);
    }

    public static StripeThreeDs2Service provideStripeThreeDs2Service(Context context, boolean enabled,
            CoroutineContext workContext) {
        // A null from the module method fails here with a NullPointerException instead of reaching
        // the injection site.
        return Preconditions.checkNotNullFromProvides(ThreeDsModule.Companion.provideStripeThreeDs2Service(context, enabled, workContext));
    }
}
