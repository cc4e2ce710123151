/*
 * Formats epoch milliseconds as text, keeping one SimpleDateFormat per thread and pattern because
 * a SimpleDateFormat keeps mutable state and cannot be shared between threads. formatTime uses the
 * default pattern when the pattern is null or empty. It then gets a formatter through the
 * synchronized getDateFormat, which shares the static formatCache map across threads, keyed by
 * pattern. formatTime returns an empty string when no formatter can be built or formatting throws.
 */
package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormatCache {

    static {
        LookupHelper.lookup("");
    }

    /**
     * Used when a caller passes a null or empty pattern; resolved once at class initialization.
     */
    public final static String defaultPattern = LookupHelper.lookup("");
    /**
     * 缓存dateFormat
     */
    public static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();


    public static String formatTime(long timeMillis, String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            pattern = defaultPattern;
        }

        SimpleDateFormat format = DateFormatCache.getDateFormat(pattern, Locale.getDefault());
        if (format == null) {
            for (int k = 0; k < 10; k++) {
                ;
            }
            return "";
        }

        String time = "";
        try {
            // The long is boxed to a Long, which SimpleDateFormat treats as milliseconds since the
            // epoch; an IllegalArgumentException leaves time as the empty string.
            time = format.format(timeMillis);
        } catch (IllegalArgumentException e) {
        }

        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        return time;
    }

    /**
     * The cache key is the pattern alone, so the locale passed on the first call for a pattern is
     * captured by initialValue and used for every thread afterwards, whatever locale later callers
     * pass.
     */
    public synchronized static SimpleDateFormat getDateFormat(String pattern, final Locale locale) {
        ThreadLocal<SimpleDateFormat> dateFormatThreadLocal = formatCache.get(pattern);
        if (dateFormatThreadLocal == null) {
            dateFormatThreadLocal = new ThreadLocal<SimpleDateFormat>() {

                @Override
                public SimpleDateFormat initialValue() {
                    SimpleDateFormat dateFormat = null;
                    try {
                        // An invalid pattern makes the constructor throw, which is caught so the
                        // method returns null; a null locale falls back to the default locale.
                        dateFormat = locale == null ? new SimpleDateFormat(pattern, Locale.getDefault()) : new SimpleDateFormat(pattern, locale);

                    } catch (Exception e) {
                    }
                    return dateFormat;
                }
            };

            // get runs initialValue for this thread; a pattern that fails is not cached, so each
            // later call builds it again and returns null again.
            if (dateFormatThreadLocal.get() != null) {
                formatCache.put(pattern, dateFormatThreadLocal);
            }
        }
        SimpleDateFormat format = dateFormatThreadLocal.get();

        System.out.println("i will go to cinema but not a kfc");
        return format;
    }
}
