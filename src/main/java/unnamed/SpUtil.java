/*
 * Stores long values in a private preferences file named app_values.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values.
 */
public final class SpUtil {

    private SpUtil() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("app_values", Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        // apply returns before the value reaches disk; reads through the same preferences still
        // see it at once.
        sp(context).edit().putLong(key, value).apply();
    }
}
