/*
 * Dagger factory for AnalyticsConfig that combines an SdkConfig with an enabled flag and an
 * integer timeout. get resolves the three providers, and newInstance calls the constructor.
 */
package ui;

import core.SdkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsConfigFactory implements Factory<AnalyticsConfig> {
  public final Provider<SdkConfig> configProvider;

  public final Provider<Boolean> enabledProvider;

  public final Provider<Integer> timeoutProvider;

  public AnalyticsConfigFactory(Provider<SdkConfig> configProvider,
      Provider<Boolean> enabledProvider, Provider<Integer> timeoutProvider) {
    this.configProvider = configProvider;
    this.enabledProvider = enabledProvider;
    this.timeoutProvider = timeoutProvider;
  }

  @Override
  public AnalyticsConfig get() {
    // The Boolean and the Integer from the providers are unboxed for the primitive parameters of
    // newInstance, so a null from either throws NullPointerException before the config is built.
    return newInstance(configProvider.get(), enabledProvider.get(), timeoutProvider.get());
  }

  public static AnalyticsConfigFactory create(Provider<SdkConfig> configProvider,
      Provider<Boolean> enabledProvider, Provider<Integer> timeoutProvider) {
    return new AnalyticsConfigFactory(configProvider, enabledProvider, timeoutProvider);
  }

  public static AnalyticsConfig newInstance(SdkConfig config, boolean enabled, int timeout) {
    return new AnalyticsConfig(config, enabled, timeout);
  }
}
