package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's start-up settings: whether it was set up, and when it was first launched.
 */
public final class Prefs {

    private static final String KEY_INITIALIZED = "initialized";
    private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";

    private Prefs() {
    }

    public static void setInitialized(boolean initialized) {
        SPUtils.getInstance().put(KEY_INITIALIZED, initialized);
    }

    public static long getFirstLaunchTime() {
        return SPUtils.getInstance().getLong(KEY_FIRST_LAUNCH_TIME, 0L);
    }

    public static void setFirstLaunchTime(long time) {
        SPUtils.getInstance().put(KEY_FIRST_LAUNCH_TIME, time);
    }
}
