/*
 * Formats with the English locale so numbers look alike under any device locale.
 */
package unnamed;

import java.util.Locale;

public final class FormatUtils {

    private FormatUtils() {
    }

    public static String formatString(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }
}
