package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.xm.ark.base.utils.device.AppUtils;

import java.util.List;

/**
 * Which of the app's processes this is, and whether the keep-alive process runs.
 */
public final class ProcessChecker {

    private static String current;

    private ProcessChecker() {
    }

    /** Reads the name of the process the app runs in. */
    public static void check() {
        current = AppUtils.getCurProcessName(Utils.getApp());
    }

    static String current() {
        if (current == null) {
            check();
        }
        return current;
    }

    public static boolean isRunning(Context context) {
        List<ActivityManager.RunningAppProcessInfo> processes =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (TextUtils.equals(info.processName, KeepAliveManager.processName(context))) {
                    return true;
                }
            }
        }
        return false;
    }
}
