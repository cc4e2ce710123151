/*
 * Checks when ActivityAdController shows its ad. With ads enabled, an ad appears only after the
 * start delay, and not again until the gap since the last show has passed. A paused controller
 * only loads. The permission result handler logs under the "Cleaner" tag. setUp configures
 * position 7 through CommonSettingConfig and builds a fresh controller. tryShowAd() runs posted
 * work and returns the worker's debug message, or null when no worker was made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.utils.CommonSettingConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityAdControllerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private ActivityAdController controller;

    @Before
    public void setUp() {
        Utils.init(activity.getApplication());
        CommonSettingConfig.getInstance().setAdConfig(7, 60, 10);
        controller = new ActivityAdController(activity);
    }

    private String tryShowAd() {
        controller.tryShowAd();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.adWorker == null ? null : controller.adWorker.getDebugMessage();
    }

    @Test
    public void showsWhenAdsAreOnAfterStartDelayAndGap() {
        // Before the main looper's clock has moved, nothing loads.
        assertNull(tryShowAd());
        // Advancing 10 seconds matches the last setAdConfig argument and lets the start delay
        // pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppStatus.setAdEnabled(false);
        assertNull(tryShowAd());
        AppStatus.setAdEnabled(true);
        assertEquals("position 7: shown", tryShowAd());
        // A new controller reads the same last show time, so that time is stored outside the
        // instance.
        assertEquals(controller.lastShowTime, new ActivityAdController(activity).lastShowTime);
        tryShowAd();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Moving the last show back 60 000 ms, which is one 60-second gap, allows a second dialog.
        controller.lastShowTime -= 60_000;
        tryShowAd();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void pausedItDoesNotShow() {
        CommonSettingConfig.getInstance().setAdConfig(7, 60, 0);
        controller.onPause();
        // While paused the ad still loads, but nothing is shown and the last show time stays 0.
        assertEquals("position 7: loaded", tryShowAd());
        assertEquals(0L, controller.lastShowTime);
    }

    @Test
    public void permissionResultIsCounted() {
        ShadowEnvironment.addExternalDir("sdcard");
        setStorageMode(AppOpsManager.MODE_IGNORED);
        ShadowLog.clear();
        // Request code 1001 with the storage op ignored writes one log. Once the op is allowed,
        // the same result adds two more, giving 3 in total.
        controller.onActivityResult(1001, 0, null);
        assertEquals(1, ShadowLog.getLogsForTag("Cleaner").size());
        setStorageMode(AppOpsManager.MODE_ALLOWED);
        controller.onActivityResult(1001, 0, null);
        assertEquals(3, ShadowLog.getLogsForTag("Cleaner").size());
    }

    private void setStorageMode(int mode) {
        shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, activity.getApplicationInfo().uid, activity.getPackageName(), mode);
    }
}
