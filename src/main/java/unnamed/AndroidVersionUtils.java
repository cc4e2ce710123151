/*
 * Answers version questions by comparing Build.VERSION.SDK_INT with fixed version codes, and tells
 * whether a permission list holds any of five fixed permission names.
 */
package unnamed;

import android.Manifest;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

/**
 * Android version checks, and the permissions granted on a settings page instead of a dialog.
 */
public final class AndroidVersionUtils {

    /**
     * Matched by exact string, so any other name is not counted as special.
     */
    private static final List<String> SPECIAL_PERMISSIONS = Arrays.asList(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.SYSTEM_ALERT_WINDOW,
            "android.permission.NOTIFICATION_SERVICE", Manifest.permission.WRITE_SETTINGS);

    private AndroidVersionUtils() {
    }

    public static boolean isAndroid6() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAndroid8() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Returns true at the first match; an empty list gives false, and a null list throws once the
     * loop starts.
     */
    public static boolean containsSpecialPermission(List<String> permissions) {
        for (String permission : permissions) {
            if (SPECIAL_PERMISSIONS.contains(permission)) {
                return true;
            }
        }
        return false;
    }
}
