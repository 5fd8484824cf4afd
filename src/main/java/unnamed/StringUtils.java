/*
 * Text helpers.
 */
package unnamed;

import multime.MultiME;

/**
 * String utilities
 */
public final class StringUtils {
    static {
        MultiME.classLoaded("n");
    }

    /**
     * Turns "\r\n" and a lone '\r' into '\n'.
     */
    public static String normalize(String text) {
        // The output is never longer than the input, since a "\r\n" pair becomes one character. A
        // null text throws at text.length().
        StringBuffer out = new StringBuffer(text.length());
        int n = text.length();
        for (int i = 0; i < n; i++) {
            char c = text.charAt(i);
            if ('\r' == c) {
                out.append('\n');
                // Skip the '\n' of a "\r\n" pair: "a\r\nb" gives "a\nb", while "a\r\rb" gives
                // "a\n\nb".
                if (i + 1 < n && '\n' == text.charAt(i + 1)) ++i;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("n");
    }

    public static void staticSuperCleaningRoutine() {}
}
