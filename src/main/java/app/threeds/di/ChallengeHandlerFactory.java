/*
 * Dagger factory that builds a ChallengeHandler from a ThreeDs2Transaction and a
 * ChallengeResultProcessor. The container calls create once with the two providers. Each later get
 * pulls one value from each provider and hands both to newInstance, which callers that already
 * hold the two dependencies can also use directly.
 */
package app.threeds.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChallengeHandlerFactory implements Factory<ChallengeHandler> {
    public final Provider<ThreeDs2Transaction> transactionProvider;

    public final Provider<ChallengeResultProcessor> challengeResultProcessorProvider;

    public ChallengeHandlerFactory(Provider<ThreeDs2Transaction> transactionProvider,
            Provider<ChallengeResultProcessor> challengeResultProcessorProvider) {
        this.transactionProvider = transactionProvider;
        this.challengeResultProcessorProvider = challengeResultProcessorProvider;
    }

    @Override
    public ChallengeHandler get() {
        // Providers are read left to right, transaction first, and a new handler is built on every
        // call; nothing is cached here.
        return newInstance(transactionProvider.get(), challengeResultProcessorProvider.get());
    }

    public static ChallengeHandlerFactory create(Provider<ThreeDs2Transaction> transactionProvider,
            Provider<ChallengeResultProcessor> challengeResultProcessorProvider) {
        return new ChallengeHandlerFactory(transactionProvider, challengeResultProcessorProvider);
    }

    public static ChallengeHandler newInstance(ThreeDs2Transaction transaction,
            ChallengeResultProcessor challengeResultProcessor) {
        return new ChallengeHandler(transaction, challengeResultProcessor);
    }
}
