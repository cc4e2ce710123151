/*
 * Builds Intents that open the system settings screen where this app can be granted a given
 * permission. Each specific builder creates an action-specific Intent only on Android versions
 * that support it. It then checks with isIntentResolvable that some activity handles the Intent
 * and otherwise falls back to the app details screen. getPermissionIntent chooses the builder from
 * the requested permission list.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

/**
 * 权限设置页跳转管理类
 */
public final class PermissionSettingsIntents {

    /**
     * Opens the unknown-sources install screen, targeted at this app through its package: URI.
     * Below Android 8 it returns the app details screen.
     */
    public static Intent getUnknownAppSourcesIntent(Context ctx) {
        Intent intent = null;
        if (AndroidVersionUtils.isAndroid8()) {
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            intent.setData(getPackageUri(ctx));
        }
        return intent != null && isIntentResolvable(ctx, intent) ? intent : getAppDetailsIntent(ctx);
    }

    /**
     * This action identifies the app by an EXTRA_APP_PACKAGE extra instead of by a data URI.
     */
    public static Intent getNotificationSettingsIntent(Context ctx) {
        Intent intent = null;
        if (AndroidVersionUtils.isAndroid8()) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, ctx.getPackageName());
        }
        return intent != null && isIntentResolvable(ctx, intent) ? intent : getAppDetailsIntent(ctx);
    }

    /**
     * MATCH_DEFAULT_ONLY limits matches to activities that accept the default category, the one
     * implicit startActivity uses. An empty result means no activity could handle the Intent.
     */
    public static boolean isIntentResolvable(Context ctx, Intent intent) {
        PackageManager packageManager = ctx.getPackageManager();

        List<ResolveInfo> list =
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return !list.isEmpty();
    }

    /**
     * App details is the result unless containsSpecialPermission holds and the list is either one
     * recognised permission or the exact three storage permissions on Android 11 and above. For
     * example, [SYSTEM_ALERT_WINDOW, CAMERA] has size 2 and goes to app details.
     */
    public static Intent getPermissionIntent(Context ctx, List<String> permissions) {
        if (permissions == null || permissions.isEmpty() || !AndroidVersionUtils.containsSpecialPermission(permissions)) {
            return getAppDetailsIntent(ctx);
        }
        // Requires exactly these three entries. Before Android 11 a list of size 3 skips both
        // branches and returns app details.
        if (AndroidVersionUtils.isAndroid11() && permissions.size() == 3 && permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) && permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return getAllFilesAccessIntent(ctx);
        } else if (permissions.size() == 1) {
            String permission = permissions.get(0);
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                return getAllFilesAccessIntent(ctx);
            } else if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
                return getUnknownAppSourcesIntent(ctx);
            } else if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
                return getOverlayPermissionIntent(ctx);
            } else if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
                return getNotificationSettingsIntent(ctx);
            } else if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
                return getWriteSettingsIntent(ctx);
            } else {
                return getAppDetailsIntent(ctx);
            }
        } else {
            return getAppDetailsIntent(ctx);
        }
    }

    public static Intent getOverlayPermissionIntent(Context ctx) {
        Intent intent = null;
        if (AndroidVersionUtils.isAndroid6()) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // From Android 11 the overlay Intent is sent without the package URI.
            if (!AndroidVersionUtils.isAndroid11()) {
                intent.setData(getPackageUri(ctx));
            }
        }
        return intent != null && isIntentResolvable(ctx, intent) ? intent : getAppDetailsIntent(ctx);
    }

    public static Uri getPackageUri(Context ctx) {
        return Uri.parse("package:" + ctx.getPackageName());
    }

    public static Intent getWriteSettingsIntent(Context ctx) {
        Intent intent = null;
        if (AndroidVersionUtils.isAndroid6()) {
            intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(getPackageUri(ctx));
        }
        return intent != null && isIntentResolvable(ctx, intent) ? intent : getAppDetailsIntent(ctx);
    }

    /**
     * The shared fallback, returned without a resolvability check.
     */
    public static Intent getAppDetailsIntent(Context ctx) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(getPackageUri(ctx));
        return intent;
    }

    /**
     * Below Android 11 this returns the app details screen.
     */
    public static Intent getAllFilesAccessIntent(Context ctx) {
        Intent intent = null;
        if (AndroidVersionUtils.isAndroid11()) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(getPackageUri(ctx));
        }
        return intent != null && isIntentResolvable(ctx, intent) ? intent : getAppDetailsIntent(ctx);
    }
}
