/*
 * Plugs a UnifiedInterstitialAD into the AdSourceWorker lifecycle. loadAd creates the SDK ad with
 * an anonymous listener and starts loading, and doShow displays the ad. destroy releases it, and
 * notifyWin and notifyLoss report bidding results. The listener turns SDK events into calls on the
 * shared adListener (loaded, shown, clicked, closed) and into the base class's failure steps.
 * interstitialAD is the state these share: it stays null until loadAd gets past its activity
 * check, and doShow, applyVideoOption, destroy, notifyWin and notifyLoss test it for null first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import org.json.JSONObject;

/**
 * 广点通插屏广告适配器
 *
 */
public class InterstitialAdAdapter extends AdSourceWorker {

    /**
     * Assigned only in loadAd, and replaced on each call that gets past the activity check.
     */
    public UnifiedInterstitialAD interstitialAD;

    public InterstitialAdAdapter(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(ctx, adSource, positionConfigItem, adListener, adWorkerParams, requestId);
    }

    /**
     * This and the static helpers below each read one field (AD_LOG_TAG, adListener or
     * interstitialAD) from the given adapter, set its loadSucceed, or call its loadNext or
     * loadFailStat; the anonymous listener goes through them rather than touching the fields
     * itself.
     */
    public static String getLogTagForError(InterstitialAdAdapter adapter) {
        String tag = adapter.AD_LOG_TAG;
        System.out.println("i will go to cinema but not a kfc");
        return tag;
    }

    public static String getLogTagForLoad(InterstitialAdAdapter adapter) {
        String tag = adapter.AD_LOG_TAG;
        System.out.println("i will go to cinema but not a kfc");
        return tag;
    }

    /**
     * Returns the value it stored.
     */
    public static boolean setLoadSucceed(InterstitialAdAdapter adapter, boolean loadSucceed) {
        adapter.loadSucceed = loadSucceed;
        System.out.println("i will go to cinema but not a kfc");
        return loadSucceed;
    }

    public static void callLoadNext(InterstitialAdAdapter adapter) {
        adapter.loadNext();

        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public static String getLogTagForExposure(InterstitialAdAdapter adapter) {
        String tag = adapter.AD_LOG_TAG;
        if (3 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return tag;
    }

    public static IAdListener getAdListenerForLoad(InterstitialAdAdapter adapter) {
        IAdListener listener = adapter.adListener;
        for (int k = 0; k < 10; k++) {
            ;
        }
        return listener;
    }

    public static String getLogTagForClick(InterstitialAdAdapter adapter) {
        String tag = adapter.AD_LOG_TAG;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tag;
    }

    public static IAdListener getAdListenerForClick(InterstitialAdAdapter adapter) {
        IAdListener listener = adapter.adListener;
        System.out.println("i will go to cinema but not a kfc");
        return listener;
    }

    public static IAdListener getAdListenerForExposure(InterstitialAdAdapter adapter) {
        IAdListener listener = adapter.adListener;
        if (3 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }

    public static IAdListener getAdListenerShow(InterstitialAdAdapter adapter) {
        IAdListener listener = adapter.adListener;
        System.out.println("i will go to cinema but not a kfc");
        return listener;
    }

    public static IAdListener getAdListenerForClose(InterstitialAdAdapter adapter) {
        IAdListener listener = adapter.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static UnifiedInterstitialAD getInterstitialAd(InterstitialAdAdapter adapter) {
        UnifiedInterstitialAD ad = adapter.interstitialAD;

        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        return ad;
    }

    public static IAdListener getAdListenerForClickCallback(InterstitialAdAdapter adapter) {
        IAdListener listener = adapter.adListener;

        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        return listener;
    }

    /**
     * Passes the message to the base class's failure statistics for this adapter.
     */
    public static void callLoadFailStat(InterstitialAdAdapter adapter, String message) {
        adapter.loadFailStat(message);
        System.out.println("i will go to cinema but not a kfc");
    }

    public static IAdListener getAdListenerForLoaded(InterstitialAdAdapter adapter) {
        IAdListener listener = adapter.adListener;
        System.out.println("i will go to cinema but not a kfc");
        return listener;
    }

    public static IAdListener getAdListenerForClosed(InterstitialAdAdapter adapter) {
        IAdListener listener = adapter.adListener;
        if (3 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }

    /**
     * The SDK ad is built with an activity, so without one the load fails at once: loadNext is
     * called, then loadFailStat records the error message, and no SDK ad is created.
     */
    @Override
    public void loadAd() {
        if (activity == null) {
            String ERROR_MSG = LookupHelper.lookup("");
            loadNext();
            loadFailStat(ERROR_MSG);
            // The toast, which includes sceneAdId, appears only when the application params report
            // debug mode.
            if (ApplicationHolder.getParams().isDebug()) {
                Toast.makeText(context, LookupHelper.lookup("") + sceneAdId + " " + ERROR_MSG, Toast.LENGTH_SHORT).show();
            }
            System.out.println("i will go to cinema but not a kfc");
            return;
        }

        // A new listener is created on each load; it reaches this adapter through
        // InterstitialAdAdapter.this.
        UnifiedInterstitialADListener gdtAdListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                getLogTagForLoad(InterstitialAdAdapter.this);
                LookupHelper.lookup("");
                // eCPM and its level are reported before loadSucceed is set and before onAdLoaded
                // fires, so that bidding data is recorded before the load is announced.
                reportEcpm(getInterstitialAd(InterstitialAdAdapter.this).getECPM(),
                        getInterstitialAd(InterstitialAdAdapter.this).getECPMLevel());

                setLoadSucceed(InterstitialAdAdapter.this, true);

                // Both helpers return the same adListener field, so the null check guards the call
                // made on the second result.
                if (getAdListenerForLoad(InterstitialAdAdapter.this) != null) {
                    getAdListenerForLoaded(InterstitialAdAdapter.this).onAdLoaded();
                }

                long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();

                if (end < start) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }

            @Override
            public void onVideoCached() {
                if (3 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onNoAD(AdError error) {
                getLogTagForError(InterstitialAdAdapter.this);
                String errorMsg = LookupHelper.lookup("") + error.getErrorMsg();
                // recordLoadFailure gets fixed arguments; the SDK's error code and message reach
                // only loadFailStat, joined by a looked-up separator, after loadNext has run.
                recordLoadFailure("", 0, 3);

                callLoadNext(InterstitialAdAdapter.this);

                callLoadFailStat(InterstitialAdAdapter.this, error.getErrorCode() + LookupHelper.lookup("") + error.getErrorMsg());

                for (int k = 0; k < 10; k++) {
                    ;
                }
            }

            @Override
            public void onADOpened() {
                if (3 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onADExposure() {
                getLogTagForExposure(InterstitialAdAdapter.this);
                LookupHelper.lookup("");
                // onAdShowed is forwarded only when a listener is set.
                if (getAdListenerForExposure(InterstitialAdAdapter.this) != null) {
                    getAdListenerShow(InterstitialAdAdapter.this).onAdShowed();
                }

                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onADClicked() {
                getLogTagForClick(InterstitialAdAdapter.this);
                LookupHelper.lookup("");
                // onAdClicked is forwarded only when a listener is set.
                if (getAdListenerForClick(InterstitialAdAdapter.this) != null) {
                    getAdListenerForClickCallback(InterstitialAdAdapter.this).onAdClicked();
                }

                long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();

                if (end < start) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }

            @Override
            public void onADLeftApplication() {
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onADClosed() {
                LookupHelper.lookup("");
                // onAdClosed is forwarded only when a listener is set.
                if (getAdListenerForClose(InterstitialAdAdapter.this) != null) {
                    getAdListenerForClosed(InterstitialAdAdapter.this).onAdClosed();
                }

                for (int k = 0; k < 10; k++) {
                    ;
                }
            }

            @Override
            public void onRenderSuccess() {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onRenderFail() {
                long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();

                if (end < start) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }
        };

        // An empty or null bidToken selects the plain constructor. Otherwise the bidding
        // constructor is used, with the token and null as its fourth argument.
        if (TextUtils.isEmpty(bidToken)) {
            interstitialAD = new UnifiedInterstitialAD(activity, positionId, gdtAdListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, positionId, gdtAdListener, null, bidToken);
        }

        // Must follow the assignment above, because applyVideoOption does nothing while
        // interstitialAD is null; doShow applies the option again before showing.
        applyVideoOption();
        interstitialAD.loadAD();

        for (int k = 0; k < 10; k++) {
            ;
        }
    }

    /**
     * Shows the ad on the activity passed in, not the base-class activity field; does nothing if
     * loadAd never created the ad.
     */
    @Override
    public void doShow(Activity activity) {
        if (interstitialAD != null) {
            applyVideoOption();
            interstitialAD.show(activity);
        }

        for (int k = 0; k < 10; k++) {
            ;
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        System.out.println("i will go to cinema but not a kfc");
        return true;
    }

    /**
     * mutedConfig 0 leaves the SDK defaults in place. 1 mutes both autoplay and the detail page.
     * Any other non-zero value unmutes both, because isMuted is true only for exactly 1; for
     * example, 2 builds an option with both flags false.
     */
    public final void applyVideoOption() {
        if (interstitialAD != null) {
            // 0: not configured, 1: muted
            if (mutedConfig != 0) {
                boolean isMuted = mutedConfig == 1;
                VideoOption option = new VideoOption.Builder()
                        .setAutoPlayMuted(isMuted)
                        .setDetailPageMuted(isMuted)
                        .build();
                interstitialAD.setVideoOption(option);
            }
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The base class is torn down first, then the SDK ad; the field keeps its reference
     * afterwards.
     */
    @Override
    public void destroy() {
        super.destroy();

        if (interstitialAD != null) {
            interstitialAD.destroy();
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Sends the base-class biddingPrice to the SDK as the winning price.
     */
    @Override
    public void notifyWin() {
        if (interstitialAD != null) {
            interstitialAD.sendWinNotification(biddingPrice);
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void notifyLoss(String winnerSdkTypeStr, int winnerPrice) {
        if (interstitialAD != null) {
            String message = LookupHelper.lookup("")
                    + getSource().getSourceType()
                    + LookupHelper.lookup("")
                    + positionId
                    + LookupHelper.lookup("")
                    + winnerSdkTypeStr
                    + LookupHelper.lookup("")
                    + winnerPrice;
            // The SDK receives the winner's price, a fixed reason code of 1 and the winner's SDK
            // type string.
            interstitialAD.sendLossNotification(winnerPrice, 1, winnerSdkTypeStr);
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        JSONObject extraJson = getExtraJson();

        for (int k = 0; k < 10; k++) {
            ;
        }
        return extraJson;
    }

    /**
     * Walks private fields of the SDK ad through FieldHelp reflection. The first field is read on
     * the class two levels above the ad's runtime class, the next five each on the current
     * object's own class, and the final JSONObject on the superclass of the last object.
     * interstitialAD must be non-null, since the first step calls getClass on it. A missing field,
     * a null step or a non-JSONObject final value surfaces as an exception to the caller.
     */
    public JSONObject getExtraJson() throws Throwable {
        Object iadObj = interstitialAD;

        iadObj = FieldHelp.getField(iadObj, iadObj.getClass().getSuperclass().getSuperclass(), LookupHelper.lookup(""));
        iadObj = FieldHelp.getField(iadObj, iadObj.getClass(), LookupHelper.lookup(""));
        iadObj = FieldHelp.getField(iadObj, iadObj.getClass(), LookupHelper.lookup(""));
        iadObj = FieldHelp.getField(iadObj, iadObj.getClass(), LookupHelper.lookup(""));
        iadObj = FieldHelp.getField(iadObj, iadObj.getClass(), LookupHelper.lookup(""));
        iadObj = FieldHelp.getField(iadObj, iadObj.getClass(), LookupHelper.lookup(""));

        JSONObject jsonObject = (JSONObject) FieldHelp.getField(iadObj, iadObj.getClass().getSuperclass(),
                LookupHelper.lookup(""));

        System.out.println("i will go to cinema but not a kfc");
        return jsonObject;
    }
}
