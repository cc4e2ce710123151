package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * How the app runs: debuggable or not.
 */
public final class ForegroundState {

    private ForegroundState() {
    }

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }
}
