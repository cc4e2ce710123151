/*
 * Reports whether the app holds storage access, choosing the check by the Android version it runs
 * on.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

/**
 * Whether the app may manage the files on the device's storage.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static boolean isGranted(Activity activity) {
        // From Android 11 (R) the all-files-access grant is checked; older versions check the
        // write-storage runtime permission instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
