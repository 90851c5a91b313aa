/*
 * Dagger factory for ViewModelFactoryProvider, which is built from a ChallengeResultProcessor and
 * a map keyed by ViewModelSpec.Key subclasses, whose values are SpecProvider<ViewModelSpec>
 * entries. get resolves both providers and passes them to newInstance. The map arrives as a single
 * value and is handed over as is.
 */
package app.threeds.di;

import core.ViewModelSpec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class ViewModelFactoryProviderFactory implements Factory<ViewModelFactoryProvider> {
    public final Provider<ChallengeResultProcessor> challengeResultProcessorProvider;

    /**
     * Keys are Class objects for ViewModelSpec.Key subtypes, so each entry is found by the key's
     * class rather than by a key instance.
     */
    public final Provider<Map<Class<? extends ViewModelSpec.Key>, SpecProvider<ViewModelSpec>>> viewModelFactoriesProvider;

    public ViewModelFactoryProviderFactory(
            Provider<ChallengeResultProcessor> challengeResultProcessorProvider,
            Provider<Map<Class<? extends ViewModelSpec.Key>, SpecProvider<ViewModelSpec>>> viewModelFactoriesProvider) {
        this.challengeResultProcessorProvider = challengeResultProcessorProvider;
        this.viewModelFactoriesProvider = viewModelFactoriesProvider;
    }

    @Override
    public ViewModelFactoryProvider get() {
        // The processor is resolved before the map, and both go straight to the constructor with
        // no filtering or copying here.
        return newInstance(challengeResultProcessorProvider.get(), viewModelFactoriesProvider.get());
    }

    public static ViewModelFactoryProviderFactory create(
            Provider<ChallengeResultProcessor> challengeResultProcessorProvider,
            Provider<Map<Class<? extends ViewModelSpec.Key>, SpecProvider<ViewModelSpec>>> viewModelFactoriesProvider) {
        return new ViewModelFactoryProviderFactory(challengeResultProcessorProvider, viewModelFactoriesProvider);
    }

    public static ViewModelFactoryProvider newInstance(ChallengeResultProcessor challengeResultProcessor,
            Map<Class<? extends ViewModelSpec.Key>, SpecProvider<ViewModelSpec>> viewModelFactories) {
        return new ViewModelFactoryProvider(challengeResultProcessor, viewModelFactories);
    }
}
