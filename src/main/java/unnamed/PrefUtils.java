package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's own settings (utilcodex's SPUtils, the store {@link Prefs} uses too).
 */
public final class PrefUtils {

    private PrefUtils() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return SPUtils.getInstance().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }
}
