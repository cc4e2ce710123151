package unnamed;

import java.util.List;

/**
 * The answer to a permission request: the permissions granted, and those denied.
 */
public interface PermissionCallback {

    void onGranted(List<String> permissionList, boolean allGranted);

    default void onDenied(List<String> permissionList, boolean anyForeverDenied) {
        LogHelper.log("denied " + permissionList + (anyForeverDenied ? " for good" : ""));
    }
}
