package app.util;

import android.os.Parcel;

import androidx.annotation.NonNull;

import io.elements.pay.foundation.exception.runtime.NoConstructorException;

/**
 * Stores booleans in a Parcel as ints, because this code writes and reads them as plain int
 * values.
 */
public final class ParcelUtils {

    public static final int VALUE_FALSE = 0;
    public static final int VALUE_TRUE = 1;
    public static final int NO_FLAGS = 0;

    public ParcelUtils() {
        throw new NoConstructorException();
    }

    /** Writes a boolean to {@code parcel} as the {@link #VALUE_TRUE} or {@link #VALUE_FALSE} constant. */
    public static void writeBoolean(@NonNull Parcel parcel, boolean value) {
        parcel.writeInt(value ? VALUE_TRUE : VALUE_FALSE);
    }

    /**
     * Returns the {@code boolean} representation of the value read from {@code parcel}.
     * The only boolean values are {@link #VALUE_FALSE} and {@link #VALUE_TRUE}.
     */
    public static boolean readBoolean(@NonNull Parcel parcel) {
        // Any int other than VALUE_TRUE reads as false, including values that were never written
        // by writeBoolean.
        return parcel.readInt() == VALUE_TRUE;
    }
}
