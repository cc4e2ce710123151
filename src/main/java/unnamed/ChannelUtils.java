package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's name and the name of the process it runs in.
 */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    public static String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    public static String getProcessName() {
        return ProcessChecker.current();
    }
}
