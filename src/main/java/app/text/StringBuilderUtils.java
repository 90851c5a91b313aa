/*
 * Appends str and then ch to the caller's builder, changing it, and returns the builder's whole
 * contents.
 */
package app.text;

public final class StringBuilderUtils {

    public static String appendAndGet(StringBuilder sb, String str, char ch) {
        return sb.append(str).append(ch).toString();
    }
}
