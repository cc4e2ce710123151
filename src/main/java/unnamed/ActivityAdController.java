/*
 * Decides when to load and show one ad for a host activity, and remembers when an ad was last
 * shown. The host forwards lifecycle calls: onPause and onResume set the paused flag that the load
 * callback checks, and destroy releases the worker and the activity. tryShowAd runs its gates in
 * order (app ad status, config present, time since app start, time since last show) and only then
 * calls loadAd. loadAd builds the AdWorker once and reuses it. The last show time is saved through
 * SpUtil, so a new controller starts from the stored value.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

public class ActivityAdController {
    public boolean paused;
    /**
     * Epoch milliseconds of the last show, read from SpUtil in the constructor with 0 as the
     * default, so a fresh install passes the show-interval check at once.
     */
    public long lastShowTime;

    public AdWorker adWorker;
    public Activity activity;

    public ActivityAdController(Activity activity) {
        this.activity = activity;
        this.lastShowTime = SpUtil.getLong(activity, LookupHelper.decode(""), 0L);
    }

    /**
     * getAdWorker, isPaused and getActivity are static accessors that the anonymous listener in
     * loadAd calls with this controller.
     */
    public static AdWorker getAdWorker(ActivityAdController controller) {
        AdWorker adWorker = controller.adWorker;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return adWorker;
    }

    public static long getLastShowTime(ActivityAdController controller) {
        long lastShowTime = controller.lastShowTime;
        System.out.println("i will go to cinema but not a kfc");
        return lastShowTime;
    }

    public static boolean isPaused(ActivityAdController controller) {
        return controller.paused;
    }

    public static Activity getActivity(ActivityAdController controller) {
        return controller.activity;
    }

    public void destroy() {
        activity = null;
        if (adWorker != null) {
            adWorker.destroy();
            adWorker = null;
        }
    }

    public void onPause() {
        paused = true;
    }

    // 返回 true 表示本次不加载广告
    public final boolean shouldSkipAd() {
        // The ad goes ahead only when all three AppStatus checks are true; any false result skips.
        if (AppStatus.isAdEnabled() && AppStatus.isAdAllowed() && AppStatus.isAdAvailable()) {
            System.out.println("i will go to cinema but not a kfc");
            return false;
        }
        System.out.println("i will go to cinema but not a kfc");
        return true;
    }

    /**
     * 满足间隔条件时加载并展示广告
     */
    public void tryShowAd() {
        if (shouldSkipAd()) {
            return;
        }
        // As used below, ads[0] is the ad id, ads[1] the minimum seconds between shows, and ads[2]
        // the minimum seconds since app start.
        int[] ads = CommonSettingConfig.getInstance().getAdConfig();
        if (ads == null) {
            System.out.println("i will go to cinema but not a kfc");
            return;
        }
        // 判断间隔时间
        long hotInterval = ads[2] * 1000;
        long startTime = AppStatus.getStartTime();
        // Example: ads[2] = 30 gives 30000 ms; if the app started 10 s ago, 30000 > 10000 and
        // nothing loads.
        if (hotInterval > System.currentTimeMillis() - startTime) {
            return;
        }
        // 判断距上次展示的间隔
        long adInterval = ads[1] * 1000;
        // With lastShowTime 0, the elapsed time is the whole epoch, so this gate passes until the
        // first show is recorded.
        if (adInterval > System.currentTimeMillis() - lastShowTime) {
            return;
        }
        loadAd(ads[0]);
    }

    /**
     * The worker is created only while adWorker is null, so adId counts only on that first call;
     * later calls reload the same request.
     */
    public final void loadAd(int adId) {
        if (adWorker == null) {
            AdWorkerParams adWorkerParams = new AdWorkerParams();
            adWorkerParams.setBannerContainer(null);
            SceneAdRequest sceneAdRequest = new SceneAdRequest(String.valueOf(adId));
            adWorker = new AdWorker(activity, sceneAdRequest, adWorkerParams, new AdEventAdapter() {
                @Override
                public void onAdLoaded() {
                    // The ad is shown only if the host has not paused since loading began;
                    // otherwise the loaded ad is kept and the show time stays unchanged.
                    if (!ActivityAdController.isPaused(ActivityAdController.this)) {
                        ActivityAdController.getAdWorker(ActivityAdController.this)
                                .show(ActivityAdController.getActivity(ActivityAdController.this));
                        // The assignment inside the argument updates the field and saves the same
                        // timestamp in one step.
                        SpUtil.putLong(ActivityAdController.getActivity(ActivityAdController.this),
                                LookupHelper.decode(""),
                                lastShowTime = System.currentTimeMillis());
                    }
                }
            });
        }
        adWorker.load();
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // For this request code, one event is tracked, and a second one when PermissionHelper
        // reports that permission is granted for the activity.
        if (requestCode == 1001) {
            StatsHelper.trackEvent(LookupHelper.decode(""), LookupHelper.decode(""));
            if (PermissionHelper.isGranted(activity)) {
                StatsHelper.trackEvent(LookupHelper.decode(""), LookupHelper.decode(""));
            }
        }
    }


    public void onResume() {
        paused = false;
    }
}
