/*
 * Converts between Locale objects and underscore-joined tags such as en_US, and reads the current
 * locale from a Context. formatLocale and parseLocale share SEPARATOR, so a formatted locale
 * parses back to its language and country.
 */
package app.util;

import static android.os.Build.VERSION.SDK_INT;
import static android.os.Build.VERSION_CODES.LOLLIPOP;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.elements.pay.foundation.exception.runtime.NoConstructorException;

import java.util.Locale;

public final class LocaleUtils {

    public static final String SEPARATOR = "_";

    public LocaleUtils() {
        throw new NoConstructorException();
    }

    @NonNull
    public static Locale getLocale(@NonNull Context context) {
        // From API 24 the configuration holds a locale list and the first entry is used; older
        // versions read the single locale field.
        return SDK_INT >= Build.VERSION_CODES.N ?
                context.getResources().getConfiguration().getLocales().get(0) :
                context.getResources().getConfiguration().locale;
    }

    @NonNull
    public static String formatLocale(@NonNull Locale locale) {
        return locale.getLanguage() + SEPARATOR + locale.getCountry();
    }

    /**
     * Parses a locale identifier of format "en_US" or "en".
     *
     * @param localeTag locale tag
     * @return a {@link Locale} instance.
     * @throws IllegalArgumentException thrown if input is empty or not in accepted format
     */
    @NonNull
    public static Locale parseLocale(@Nullable String localeTag) throws IllegalArgumentException {
        if (TextUtils.isEmpty(localeTag)) throw new IllegalArgumentException("Locale tag is empty or null.");
        // split drops trailing empty strings, so "en_" yields one element; parts after the second,
        // as in "en_US_x", are ignored.
        final String[] values = localeTag.split(SEPARATOR);
        if (values.length == 1) {
            // Locale.Builder rejects malformed values with IllformedLocaleException, which is not
            // an IllegalArgumentException; the constructor used below Lollipop does not check.
            return SDK_INT >= LOLLIPOP ?
                    new Locale.Builder().setLanguage(values[0]).build() :
                    new Locale(values[0]);
        } else if (values.length >= 2) {
            return SDK_INT >= LOLLIPOP ?
                    new Locale.Builder().setLanguage(values[0]).setRegion(values[1]).build() :
                    new Locale(values[0], values[1]);
        }
        // Reached when split returns no elements, as for a tag made only of separators such as
        // "_".
        throw new IllegalArgumentException("Unexpected language tag - " + localeTag);
    }
}
