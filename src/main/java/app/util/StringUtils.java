package app.util;

import androidx.annotation.NonNull;

import io.elements.pay.foundation.exception.runtime.NoConstructorException;

public final class StringUtils {

    public StringUtils() {
        throw new NoConstructorException();
    }

    /**
     * Returns copy of {@link String}, removing whitespace and the provided characters.
     *
     * @param string input
     * @param chars  characters to remove
     * @return copy of input with whitespace and selected characters removed.
     */
    @NonNull
    public static String removeChars(@NonNull String string, @NonNull char... chars) {
        // The characters are placed inside a regex character class, so "-" and "/" give "[\s-/]".
        String regex = "[\\s" + new String(chars) + "]";
        return string.replaceAll(regex, "");
    }

    /**
     * Checks every character in the string, passing over the skippable ones; an empty string
     * returns true.
     */
    public static boolean isDigitsOnly(@NonNull String str, @NonNull char... skippable) {
        for (int i = 0; i < str.length(); i++) {
            final char c = str.charAt(i);
            if (new String(skippable).indexOf(c) >= 0) continue;
            if (!Character.isDigit(c)) return false;
        }
        return true;
    }
}
