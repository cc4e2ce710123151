package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings (shared preferences).
 */
public final class PrefUtils {

    private PrefUtils() {
    }

    private static SharedPreferences prefs() {
        return ApplicationHolder.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
