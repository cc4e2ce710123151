/*
 * Loads and shows an interaction ad through TTAdSdk on top of BaseAdWorker. loadAd requests the ad
 * for getAdSlot(); on error it calls loadNext and then loadFailStat, and on success it stores the
 * TTInteractionAd, passes its media extra info to handleMediaExtraInfo, attaches an
 * AppDownloadListener, builds the AdInteractionListener that forwards click, dismiss and show
 * events to the inherited adListener, and reports onAdLoaded. doShow later shows the stored ad on
 * a given Activity. The static accessors read or write the worker's fields and forward calls for
 * the anonymous callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * 插屏广告
 */
public class TTInteractionAdWorker extends BaseAdWorker {

    /**
     * Null until onInteractionAdLoad stores the loaded ad; doShow does nothing while it is null.
     */
    public TTInteractionAd interactionAd;
    /**
     * Built in onInteractionAdLoad and attached again in doShow just before the ad is shown.
     */
    public TTInteractionAd.AdInteractionListener clickListener;

    /**
     * Passes every argument unchanged to BaseAdWorker, whose inherited fields adListener,
     * positionId and sceneAdId the callbacks below read.
     */
    public TTInteractionAdWorker(Context context, AdSource config, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(context, config, positionConfigItem, adListener, adWorkerParams,requestId);
    }

    /**
     * Returns the inherited sceneAdId for the load text built in onInteractionAdLoad.
     */
    public static String getSceneAdIdForLoad(TTInteractionAdWorker worker) {
        String sceneAdId = worker.sceneAdId;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return sceneAdId;
    }

    /**
     * Returns the inherited adListener that onAdClicked notifies.
     */
    public static IAdListener getListenerForClick(TTInteractionAdWorker worker) {
        IAdListener adListener = worker.adListener;
        System.out.println("i will go to cinema but not a kfc");
        return adListener;
    }

    /**
     * onAdDismiss null-checks the listener through this accessor, then calls onAdClosed through
     * getListenerForClose; both read the same adListener field.
     */
    public static IAdListener getListenerForDismiss(TTInteractionAdWorker worker) {
        IAdListener adListener = worker.adListener;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return adListener;
    }

    /**
     * Returns sceneAdId for the text built in onAdShow.
     */
    public static String getSceneAdIdForShow(TTInteractionAdWorker worker) {
        String sceneAdId = worker.sceneAdId;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return sceneAdId;
    }

    /**
     * Returns the adListener that onAdShow notifies with onAdShowed.
     */
    public static IAdListener getListenerForShow(TTInteractionAdWorker worker) {
        IAdListener adListener = worker.adListener;
        System.out.println("i will go to cinema but not a kfc");
        return adListener;
    }

    /**
     * Returns the stored click listener; onInteractionAdLoad reads it right after
     * setClickListener, so it is set by then.
     */
    public static TTInteractionAd.AdInteractionListener getClickListener(TTInteractionAdWorker worker) {
        TTInteractionAd.AdInteractionListener clickListener = worker.clickListener;
        System.out.println("i will go to cinema but not a kfc");
        return clickListener;
    }

    /**
     * Returns the stored ad; onInteractionAdLoad reads it only after setInteractionAd.
     */
    public static TTInteractionAd getInteractionAd(TTInteractionAdWorker worker) {
        TTInteractionAd interactionAd = worker.interactionAd;
        System.out.println("i will go to cinema but not a kfc");
        return interactionAd;
    }

    /**
     * Returns the adListener that receives onAdClosed when the ad is dismissed.
     */
    public static IAdListener getListenerForClose(TTInteractionAdWorker worker) {
        IAdListener adListener = worker.adListener;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return adListener;
    }

    /**
     * Stores the ad and returns it unchanged.
     */
    public static TTInteractionAd setInteractionAd(TTInteractionAdWorker worker, TTInteractionAd interactionAd) {
        worker.interactionAd = interactionAd;
        for (int i = 0; i < 10; i++) {}
        return interactionAd;
    }

    /**
     * Forwards the failure text, the error code and message joined, to the inherited loadFailStat.
     */
    public static void callLoadFailStat(TTInteractionAdWorker worker, String message) {
        worker.loadFailStat(message);
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Returns the adListener that receives onAdLoaded.
     */
    public static IAdListener getListenerForLoad(TTInteractionAdWorker worker) {
        IAdListener adListener = worker.adListener;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return adListener;
    }

    /**
     * Read only for the null check before onAdLoaded.
     */
    public static IAdListener getListenerForLoadCheck(TTInteractionAdWorker worker) {
        IAdListener adListener = worker.adListener;
        System.out.println("i will go to cinema but not a kfc");
        return adListener;
    }

    /**
     * Returns positionId for the text built in onAdShow.
     */
    public static String getPositionIdForShow(TTInteractionAdWorker worker) {
        String positionId = worker.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return positionId;
    }

    /**
     * Returns the inherited AD_LOG_TAG, read at the start of onInteractionAdLoad.
     */
    public static String getLogTagForLoad(TTInteractionAdWorker worker) {
        String logTag = worker.AD_LOG_TAG;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return logTag;
    }

    /**
     * Forwards to the inherited loadNext; onError calls it before recording the failure.
     */
    public static void callLoadNext(TTInteractionAdWorker worker) {
        worker.loadNext();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * Returns AD_LOG_TAG, read at the start of onAdDismiss.
     */
    public static String getLogTagForDismiss(TTInteractionAdWorker worker) {
        String logTag = worker.AD_LOG_TAG;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return logTag;
    }

    /**
     * Returns sceneAdId for the error text built in onError.
     */
    public static String getSceneAdIdForError(TTInteractionAdWorker worker) {
        String sceneAdId = worker.sceneAdId;
        System.out.println("i will go to cinema but not a kfc");
        return sceneAdId;
    }

    /**
     * Stores the listener and returns it unchanged.
     */
    public static TTInteractionAd.AdInteractionListener setClickListener(TTInteractionAdWorker worker, TTInteractionAd.AdInteractionListener clickListener) {
        worker.clickListener = clickListener;
        System.out.println("i will go to cinema but not a kfc");
        return clickListener;
    }

    /**
     * Returns AD_LOG_TAG, read at the start of onAdShow.
     */
    public static String getLogTagForShow(TTInteractionAdWorker worker) {
        String logTag = worker.AD_LOG_TAG;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return logTag;
    }

    /**
     * Returns AD_LOG_TAG, read at the start of onError.
     */
    public static String getLogTagForError(TTInteractionAdWorker worker) {
        String logTag = worker.AD_LOG_TAG;
        for (int i = 0; i < 10; i++) {}
        return logTag;
    }

    /**
     * Returns positionId for the load text built in onInteractionAdLoad.
     */
    public static String getPositionIdForLoad(TTInteractionAdWorker worker) {
        String positionId = worker.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return positionId;
    }

    /**
     * Returns positionId for the error text built in onError.
     */
    public static String getPositionIdForError(TTInteractionAdWorker worker) {
        String positionId = worker.positionId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return positionId;
    }

    /**
     * Read only for the null check before onAdClicked.
     */
    public static IAdListener getListenerForClickCheck(TTInteractionAdWorker worker) {
        IAdListener adListener = worker.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    /**
     * Read only for the null check before onAdShowed.
     */
    public static IAdListener getListenerForShowCheck(TTInteractionAdWorker worker) {
        IAdListener adListener = worker.adListener;
        for (int i = 0; i < 10; i++) {}
        return adListener;
    }

    /**
     * Returns AD_LOG_TAG, read at the start of onAdClicked.
     */
    public static String getLogTagForClick(TTInteractionAdWorker worker) {
        String logTag = worker.AD_LOG_TAG;
        System.out.println("i will go to cinema but not a kfc");
        return logTag;
    }

    @Override
    public String getBiddingToken() {
        // Asks the TTAdSdk ad manager for a bidding token for this worker's ad slot, passing the
        // boolean and integer arguments as written.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(getAdSlot(), true, 2);
        System.out.println("i will go to cinema but not a kfc");
        return biddingToken;
    }

    @Override
    public void loadAd() {
        // getTTAdNative and getAdSlot come from BaseAdWorker; the outcome of the request arrives
        // through the listener's callbacks, not as a return value.
        TTAdNative ttAdNative = getTTAdNative();
        ttAdNative.loadInteractionAd(getAdSlot(), new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int code, String message) {
                getLogTagForError(TTInteractionAdWorker.this);
                String errorLog = LookupHelper.decode("") + getSceneAdIdForError(TTInteractionAdWorker.this)
                        + LookupHelper.decode("") + getPositionIdForError(TTInteractionAdWorker.this)
                        + LookupHelper.decode("") + code + LookupHelper.decode("") + message;
                // Calls loadNext first, then records the failure with the code and message joined
                // into one string.
                callLoadNext(TTInteractionAdWorker.this);

                callLoadFailStat(TTInteractionAdWorker.this, code + LookupHelper.decode("") + message);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ad) {
                getLogTagForLoad(TTInteractionAdWorker.this);
                String loadLog = LookupHelper.decode("")
                        + getSceneAdIdForLoad(TTInteractionAdWorker.this) + LookupHelper.decode("")
                        + getPositionIdForLoad(TTInteractionAdWorker.this);
                // The ad is stored before anything else touches it, since the following lines
                // fetch it back through getInteractionAd.
                setInteractionAd(TTInteractionAdWorker.this, ad);

                handleMediaExtraInfo(getInteractionAd(TTInteractionAdWorker.this).getMediaExtraInfo());

                // Download events from the ad are routed to an AppDownloadListener bound to this
                // worker.
                getInteractionAd(TTInteractionAdWorker.this).setDownloadListener(new AppDownloadListener(TTInteractionAdWorker.this));
                // The listener is kept on the worker so doShow can attach it again before showing.
                setClickListener(TTInteractionAdWorker.this, new TTInteractionAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        getLogTagForClick(TTInteractionAdWorker.this);
                        LookupHelper.decode("");
                        if (getListenerForClickCheck(TTInteractionAdWorker.this) != null) {
                            getListenerForClick(TTInteractionAdWorker.this).onAdClicked();
                        }
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    @Override
                    public void onAdDismiss() {
                        getLogTagForDismiss(TTInteractionAdWorker.this);
                        LookupHelper.decode("");
                        if (getListenerForDismiss(TTInteractionAdWorker.this) != null) {
                            // Dismissal is reported to the outer listener as onAdClosed.
                            getListenerForClose(TTInteractionAdWorker.this).onAdClosed();
                        }
                        if (3.0 > Math.random()) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onAdShow() {
                        getLogTagForShow(TTInteractionAdWorker.this);
                        String showLog = LookupHelper.decode("")
                                + getSceneAdIdForShow(TTInteractionAdWorker.this) + LookupHelper.decode("")
                                + getPositionIdForShow(TTInteractionAdWorker.this);
                        if (getListenerForShowCheck(TTInteractionAdWorker.this) != null) {
                            getListenerForShow(TTInteractionAdWorker.this).onAdShowed();
                        }
                        for (int i = 0; i < 10; i++) {}
                    }
                });
                // Attaches the listener just built to the freshly loaded ad.
                ad.setAdInteractionListener(getClickListener(TTInteractionAdWorker.this));
                // onAdLoaded is sent only after the ad, its download listener and its interaction
                // listener are all in place.
                if (getListenerForLoadCheck(TTInteractionAdWorker.this) != null) {
                    getListenerForLoad(TTInteractionAdWorker.this).onAdLoaded();
                }
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void doShow(Activity activity) {

        // Without a loaded ad or an Activity nothing is shown and no error is reported.
        if (interactionAd != null && activity != null) {
            interactionAd.setAdInteractionListener(clickListener);
            interactionAd.showInteractionAd(activity);
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

}
