/*
 * Checks PackageNameCache on a Robolectric application. updatePackageNames reports a change for a
 * new or shrunken list but not for the same names reordered. The latest names end up in shared
 * preferences, and getFirstInstalledPackage skips names the package manager does not know.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PackageNameCacheTest {

    @Test
    public void detectsChangedNamesKeepsThemInPreferencesAndFindsTheFirstInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationHolder.init(app, new StarbabaParams.Builder().build());
        // Clearing the singleton makes getInstance build a cache on this test's application rather
        // than reuse one from an earlier test.
        PackageNameCache.instance = null;
        PackageNameCache cache = PackageNameCache.getInstance();

        assertTrue(cache.updatePackageNames(Arrays.asList("com.a", "com.b")));
        // Same two names in another order: no change is reported, so order does not count.
        assertFalse(cache.updatePackageNames(Arrays.asList("com.b", "com.a")));
        assertTrue(cache.updatePackageNames(Collections.singletonList("com.b")));
        assertEquals("com.b", app.getSharedPreferences(LookupHelper.decode(""), Context.MODE_PRIVATE)
                .getString(LookupHelper.decode(""), null));

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.b";
        shadowOf(app.getPackageManager()).installPackage(installed);
        // Only com.b is installed, so [com.a, com.b] yields com.b: com.a comes first but is not
        // installed.
        cache.updatePackageNames(Arrays.asList("com.a", "com.b"));
        assertEquals("com.b", cache.getFirstInstalledPackage());
    }
}
