/*
 * Callers chain with(fragment), then permissions(list), then request(callback). request registers
 * a one-shot launcher on the fragment's activity, opens the system dialog, and splits the answer
 * into granted and denied lists for the callback. hasPermissions is a standalone check that needs
 * no fragment.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Checks runtime permissions and asks for them, reporting the answer to a {@link PermissionCallback}.
 */
public final class PermissionUtils {

    /**
     * Gives every registration its own key, such as permissions#1 and then permissions#2, so
     * overlapping requests on one activity use different registry entries.
     */
    private static final AtomicInteger REQUESTS = new AtomicInteger();

    private final Fragment fragment;
    private List<String> permissions = Collections.emptyList();

    private PermissionUtils(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns true for an empty list and stops at the first permission that isn't granted.
     */
    public static boolean hasPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static PermissionUtils with(Fragment fragment) {
        return new PermissionUtils(fragment);
    }

    public PermissionUtils permissions(List<String> permissions) {
        this.permissions = permissions;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void request(PermissionCallback callback) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so request
        // must run while attached.
        FragmentActivity activity = fragment.requireActivity();
        // A one-element array lets the result lambda reach the launcher, which is assigned only
        // after register returns.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions#" + REQUESTS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregisters as soon as the answer arrives, so each registered key serves
                    // exactly one request.
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    boolean foreverDenied = false;
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        if (entry.getValue()) {
                            granted.add(entry.getKey());
                        } else {
                            denied.add(entry.getKey());
                            // A denial for which the system no longer offers a rationale counts as
                            // permanent, and one such permission sets the flag for the whole
                            // denied list.
                            foreverDenied |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, entry.getKey());
                        }
                    }
                    // A mixed answer fires both callbacks: two granted and one denied gives
                    // onGranted(two, false) and then onDenied(one, flag).
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        callback.onDenied(denied, foreverDenied);
                    }
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }
}
