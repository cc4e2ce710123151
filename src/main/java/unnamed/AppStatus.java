package unnamed;

import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * Whether ads may show now, and when the app started.
 */
public final class AppStatus {

    private static final String KEY_AD_ENABLED = "ad_enabled";

    private AppStatus() {
    }

    /** The ads switch, on unless turned off. */
    public static boolean isAdEnabled() {
        return SPUtils.getInstance().getBoolean(KEY_AD_ENABLED, true);
    }

    public static void setAdEnabled(boolean enabled) {
        SPUtils.getInstance().put(KEY_AD_ENABLED, enabled);
    }

    /** Ads show in the main process only. */
    public static boolean isAdAllowed() {
        return ApplicationHolder.isMainProcess(ApplicationHolder.getApplication());
    }

    /** Ads need a network. */
    public static boolean isAdAvailable() {
        return NetworkUtils.isConnected();
    }

    /** When this process started, in wall-clock milliseconds. */
    public static long getStartTime() {
        long started = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Process.getStartElapsedRealtime() : 0L;
        return System.currentTimeMillis() - (SystemClock.elapsedRealtime() - started);
    }
}
