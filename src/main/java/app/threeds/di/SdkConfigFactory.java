/*
 * Dagger factory for SdkConfig that delegates to ThreeDsModule.Companion and rejects a null
 * result; create always returns the single factory held by InstanceHolder.
 */
package app.threeds.di;

import core.SdkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SdkConfigFactory implements Factory<SdkConfig> {
    @Override
    public SdkConfig get() {
        return provideSdkConfig();
    }

    public static SdkConfigFactory create() {
        return SdkConfigFactory.InstanceHolder.getInstance();
    }

    public static SdkConfig provideSdkConfig() {
        // Each get asks the module again, so whether the same SdkConfig comes back is up to the
        // module method.
        return Preconditions.checkNotNullFromProvides(ThreeDsModule.Companion.provideSdkConfig());
    }

    public static final class InstanceHolder {
        public static final SdkConfigFactory INSTANCE = new SdkConfigFactory();

        public static SdkConfigFactory getInstance() {
            return INSTANCE;
        }
    }
}
