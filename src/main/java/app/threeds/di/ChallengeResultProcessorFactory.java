/*
 * Dagger factory for ChallengeResultProcessor, whose only dependency is a function from
 * TransactionParams to ChallengeResult. get pulls that function from its provider and passes it to
 * newInstance, which wraps it in a new processor.
 */
package app.threeds.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

@DaggerGenerated
public final class ChallengeResultProcessorFactory implements Factory<ChallengeResultProcessor> {
    public final Provider<Function1<? super TransactionParams, ? extends ChallengeResult>> functionProvider;

    public ChallengeResultProcessorFactory(
            Provider<Function1<? super TransactionParams, ? extends ChallengeResult>> functionProvider) {
        this.functionProvider = functionProvider;
    }

    @Override
    public ChallengeResultProcessor get() {
        // Each call builds a new processor around whatever function the provider returns at that
        // moment.
        return newInstance(functionProvider.get());
    }

    public static ChallengeResultProcessorFactory create(
            Provider<Function1<? super TransactionParams, ? extends ChallengeResult>> functionProvider) {
        return new ChallengeResultProcessorFactory(functionProvider);
    }

    public static ChallengeResultProcessor newInstance(
            Function1<? super TransactionParams, ? extends ChallengeResult> function) {
        return new ChallengeResultProcessor(function);
    }
}
