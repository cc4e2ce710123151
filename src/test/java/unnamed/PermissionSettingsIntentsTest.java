/*
 * Checks which settings screen PermissionSettingsIntents.getPermissionIntent picks for a list of
 * permissions. Once the package manager can resolve the screens, each special permission maps to
 * its own settings action. A list with MANAGE_EXTERNAL_STORAGE plus the storage read and write
 * permissions still picks the all-files page. An ordinary permission such as CAMERA goes to the
 * app details screen, and so does a special one whose page does not resolve.
 */
package unnamed;

import static android.Manifest.permission.*;
import static android.provider.Settings.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PermissionSettingsIntentsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private Intent intentFor(String... permissions) {
        return PermissionSettingsIntents.getPermissionIntent(context, Arrays.asList(permissions));
    }

    @Test
    public void eachSpecialPermissionOpensItsSettingsPage() {
        Uri app = Uri.parse("package:" + context.getPackageName());
        // Robolectric's package manager resolves no intent unless told to, so each settings page
        // gets an empty ResolveInfo. The all-files, unknown-sources and write-settings pages carry
        // this app's package URI; the overlay and notification pages carry none.
        for (Intent page : new Intent[]{new Intent(ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, app),
                new Intent(ACTION_MANAGE_UNKNOWN_APP_SOURCES, app), new Intent(ACTION_MANAGE_OVERLAY_PERMISSION),
                new Intent("android.settings.APP_NOTIFICATION_SETTINGS"), new Intent(ACTION_MANAGE_WRITE_SETTINGS, app)}) {
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(page, new ResolveInfo());
        }
        assertEquals(ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, intentFor(MANAGE_EXTERNAL_STORAGE).getAction());
        assertEquals(ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                intentFor(MANAGE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE).getAction());
        assertEquals(ACTION_MANAGE_UNKNOWN_APP_SOURCES, intentFor(REQUEST_INSTALL_PACKAGES).getAction());
        assertEquals(ACTION_MANAGE_OVERLAY_PERMISSION, intentFor(SYSTEM_ALERT_WINDOW).getAction());
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intentFor("android.permission.NOTIFICATION_SERVICE").getAction());
        assertEquals(ACTION_MANAGE_WRITE_SETTINGS, intentFor(WRITE_SETTINGS).getAction());
        assertEquals(ACTION_APPLICATION_DETAILS_SETTINGS, intentFor(CAMERA).getAction());
    }

    @Test
    public void appDetailsWhenNoSettingsPageResolves() {
        // No ResolveInfo is registered in this test, so even the overlay permission falls back to
        // app details. That intent's data is "package:" plus this app's name.
        Intent intent = intentFor(SYSTEM_ALERT_WINDOW);
        assertEquals(ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + context.getPackageName(), intent.getDataString());
    }
}
