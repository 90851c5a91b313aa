/*
 * Dagger factory for MessageVersionRegistry with no inputs: the value comes from
 * ThreeDsModule.Companion, and create hands out one shared factory object held by InstanceHolder.
 */
package app.threeds.di;

import com.stripe.android.stripe3ds2.transaction.MessageVersionRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessageVersionRegistryFactory implements Factory<MessageVersionRegistry> {
    @Override
    public MessageVersionRegistry get() {
        return provideMessageVersionRegistry();
    }

    public static MessageVersionRegistryFactory create() {
        return MessageVersionRegistryFactory.InstanceHolder.getInstance();
    }

    public static MessageVersionRegistry provideMessageVersionRegistry() {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null registry is never returned from here.
        return Preconditions.checkNotNullFromProvides(ThreeDsModule.Companion.provideMessageVersionRegistry());
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first accessed, so the factory object is created lazily and
         * once.
         */
        public static final MessageVersionRegistryFactory INSTANCE = new MessageVersionRegistryFactory();

        public static MessageVersionRegistryFactory getInstance() {
            return INSTANCE;
        }
    }
}
