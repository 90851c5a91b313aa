/*
 * Dagger factory that builds a new Source on every get call. The single shared factory lives in
 * the nested InstanceHolder, so it is created when that holder class is first loaded.
 */
package app.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SourceFactory implements Factory<Source> {
    public static final class InstanceHolder {
        public static final SourceFactory INSTANCE = new SourceFactory();

        public static SourceFactory instance() {
            return INSTANCE;
        }
    }

    public static SourceFactory getInstance() {
        return SourceFactory.InstanceHolder.instance();
    }

    public static Source createSource() {
        return new Source();
    }

    @Override
    public Source get() {
        return createSource();
    }
}
