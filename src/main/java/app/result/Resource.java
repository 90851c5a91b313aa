/*
 * Pairs a non-null value with a ValidationState fixed at construction. isValid is true only for
 * VALID, so PARTIAL and INVALID both read as not valid.
 */
package app.result;

import androidx.annotation.NonNull;

public class Resource<T> {

    public final @NonNull T value;
    public final @NonNull ValidationState status;

    public Resource(@NonNull T value, @NonNull ValidationState status) {
        this.value = value;
        this.status = status;
    }

    public boolean isValid() {
        return status == ValidationState.VALID;
    }

    public @NonNull T getValue() {
        return value;
    }

    public @NonNull ValidationState getStatus() {
        return status;
    }

    public enum ValidationState {
        VALID, PARTIAL, INVALID
    }
}
