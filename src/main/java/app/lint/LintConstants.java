package app.lint;

import io.elements.pay.foundation.exception.runtime.NoConstructorException;

public final class LintConstants {

    public LintConstants() {
        throw new NoConstructorException();
    }

    /**
     * Lint inspection name used to suppress the weaker access warning.
     */
    public static final String SUPPRESS_WEAKER_ACCESS = "WeakerAccess";
}
