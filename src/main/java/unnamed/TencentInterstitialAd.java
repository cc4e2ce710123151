/*
 * Loads and shows a full-screen interstitial ad through the com.qq.e UnifiedInterstitialAD class
 * and relays its events to the inherited IAdListener. loadAd must run first: it creates the SDK
 * object in the interstitialAd field, registers an anonymous listener and starts loading. doShow,
 * the win and loss notifications, destroy and the advertiser lookup all act on that field
 * afterwards. The SDK callbacks use the static helpers to read adListener and set loadSucceed, and
 * a failed load passes control to the next source through loadNext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import org.json.JSONObject;

/**
 * <p>
 * 插屏视频
 */
public class TencentInterstitialAd extends AdSourceWorker {


    /**
     * 插屏视频
     */
    public UnifiedInterstitialAD interstitialAd;

    /**
     * All arguments go straight to AdSourceWorker; the SDK object is not created until loadAd
     * runs.
     */
    public TencentInterstitialAd(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams adWorkerParams, String requestId) {
        super(ctx, adSource, positionConfigItem, listener, adWorkerParams, requestId);
    }

    // Static helpers used by the listener callbacks to reach the inherited state
    public static void triggerLoadNext(TencentInterstitialAd ad) {
        // Called from onNoAD so that a failed load moves on to the next source before the failure
        // is reported.
        ad.loadNext();
        for (int i = 0; i < 10; i++) {}
    }

    public static IAdListener getAdListenerForLoad(TencentInterstitialAd ad) {
        // Each getAdListenerFor helper returns the same inherited adListener field. A null check
        // through one helper and a call through another therefore see the same listener unless the
        // field changes in between.
        IAdListener adListener = ad.adListener;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForVideoComplete(TencentInterstitialAd ad) {
        IAdListener adListener = ad.adListener;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return adListener;
    }

    public static void reportLoadFail(TencentInterstitialAd ad, String msg) {
        ad.loadFailStat(msg);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static IAdListener getAdListenerForShow(TencentInterstitialAd ad) {
        IAdListener adListener = ad.adListener;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForVideoFinish(TencentInterstitialAd ad) {
        IAdListener adListener = ad.adListener;
        for (int i = 0; i < 10; i++) {}
        return adListener;
    }

    public static IAdListener getAdListenerForClick(TencentInterstitialAd ad) {
        IAdListener adListener = ad.adListener;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForRewardCheck(TencentInterstitialAd ad) {
        IAdListener adListener = ad.adListener;
        System.out.println("i will go to cinema but not a kfc");
        return adListener;
    }

    public static IAdListener getAdListenerForClickCheck(TencentInterstitialAd ad) {
        IAdListener adListener = ad.adListener;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForClose(TencentInterstitialAd ad) {
        IAdListener adListener = ad.adListener;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForLoaded(TencentInterstitialAd ad) {
        IAdListener adListener = ad.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    public static IAdListener getAdListenerForReward(TencentInterstitialAd ad) {
        IAdListener adListener = ad.adListener;
        System.out.println("i will go to cinema but not a kfc");
        return adListener;
    }

    public static boolean setLoadSucceed(TencentInterstitialAd ad, boolean loadSucceed) {
        // Stores the flag on the instance and returns the value passed in.
        ad.loadSucceed = loadSucceed;
        System.out.println("i will go to cinema but not a kfc");
        return loadSucceed;
    }

    public static IAdListener getAdListenerForExposure(TencentInterstitialAd ad) {
        IAdListener adListener = ad.adListener;
        System.out.println("i will go to cinema but not a kfc");
        return adListener;
    }


    @Override
    public void loadAd() {
        // The SDK constructor below needs this.activity, so a null activity ends the load here.
        // The next source is tried, the failure is recorded, and in debug builds a short toast
        // shows the scene id and message. interstitialAd stays unassigned.
        if (activity == null) {
            String msg = LookupHelper.lookup("");
            loadNext();
            loadFailStat(msg);
            if (ApplicationHolder.getParams().isDebug()) {
                Toast.makeText(context, LookupHelper.lookup("") + sceneAdId + " " + msg, Toast.LENGTH_SHORT).show();
            }
            for (int i = 0; i < 10; i++) {}
            return;
        }

        // One listener instance serves the whole life of this ad: load results, exposure, clicks
        // and close all arrive here.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                String msg = LookupHelper.lookup("");
                //价格上报
                reportEcpm(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                // The bid price is reported before loadSucceed is set and onAdLoaded fires.
                // interstitialAd can be read here because the field is assigned before
                // loadFullScreenAD starts the load.
                setLoadSucceed(TencentInterstitialAd.this, true);
                // The loaded callback is skipped when no listener was supplied.
                if (getAdListenerForLoad(TencentInterstitialAd.this) != null) {
                    getAdListenerForLoaded(TencentInterstitialAd.this).onAdLoaded();
                }
                // Video callbacks are registered only after a successful receive, and of them only
                // onVideoComplete reaches the outer listener.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        String msg = LookupHelper.lookup("");
                        for (int i = 0; i < 10; i++) {}
                    }

                    @Override
                    public void onVideoLoading() {
                        String msg = LookupHelper.lookup("");
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        String msg = LookupHelper.lookup("") + duration;
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        String msg = LookupHelper.lookup("");
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    @Override
                    public void onVideoPause() {
                        String msg = LookupHelper.lookup("");
                        for (int i = 0; i < 10; i++) {}
                    }

                    @Override
                    public void onVideoComplete() {
                        String msg = LookupHelper.lookup("");
                        // Video completion is forwarded as onVideoFinish.
                        if (getAdListenerForVideoComplete(TencentInterstitialAd.this) != null) {
                            getAdListenerForVideoFinish(TencentInterstitialAd.this).onVideoFinish();
                        }
                        for (int i = 0; i < 10; i++) {}
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        // When the SDK passes a null error, the message gets no detail suffix
                        // instead of failing.
                        final String msg = LookupHelper.lookup("")
                                + (adError != null
                                ? LookupHelper.lookup("") + adError.getErrorMsg()
                                + LookupHelper.lookup("") + adError.getErrorCode() : "");
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    @Override
                    public void onVideoPageOpen() {
                        String msg = LookupHelper.lookup("");
                        long currentTimeMillis = System.currentTimeMillis();
                        if (System.currentTimeMillis() < currentTimeMillis) {
                            System.out.println("Time travelling, woo hoo!");
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        String msg = LookupHelper.lookup("");
                        System.out.println("i will go to cinema but not a kfc");
                    }
                });
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onNoAD(AdError adError) {
                // The failure is recorded, the next source is started, and then the SDK error code
                // and message are reported through loadFailStat.
                recordLoadFailure("", 0, 3);

                final String msg = LookupHelper.lookup("") + adError.getErrorMsg();
                triggerLoadNext(TencentInterstitialAd.this);
                reportLoadFail(TencentInterstitialAd.this, adError.getErrorCode() + LookupHelper.lookup("") + adError.getErrorMsg());
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onADOpened() {
                String msg = LookupHelper.lookup("");
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }

            @Override
            public void onADExposure() {
                String msg = LookupHelper.lookup("");
                // Exposure, not onADOpened, is what the outer listener receives as the ad being
                // shown.
                if (getAdListenerForExposure(TencentInterstitialAd.this) != null) {
                    getAdListenerForShow(TencentInterstitialAd.this).onAdShowed();
                }
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onADClicked() {
                final String msg = LookupHelper.lookup("");
                // Clicks are forwarded; onADLeftApplication and onADOpened send nothing to the
                // outer listener.
                if (getAdListenerForClickCheck(TencentInterstitialAd.this) != null) {
                    getAdListenerForClick(TencentInterstitialAd.this).onAdClicked();
                }
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }

            @Override
            public void onADClosed() {
                String msg = LookupHelper.lookup("");
                // Closing the interstitial counts as finishing the reward, so onRewardFinish fires
                // before onAdClosed. Both are skipped together when there is no listener.
                if (getAdListenerForRewardCheck(TencentInterstitialAd.this) != null) {
                    getAdListenerForReward(TencentInterstitialAd.this).onRewardFinish();
                    getAdListenerForClose(TencentInterstitialAd.this).onAdClosed();
                }
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onRenderSuccess() {
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onRenderFail() {
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }

            @Override
            public void onVideoCached() {
                String msg = LookupHelper.lookup("");
                System.out.println("i will go to cinema but not a kfc");
            }
        };
        // Without a bid token the plain constructor is used; otherwise the token is passed, with
        // null as the fourth argument.
        if (TextUtils.isEmpty(bidToken)) {
            interstitialAd = new UnifiedInterstitialAD(this.activity, positionId, listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(this.activity, positionId, listener, null,
                    bidToken);
        }
        // The field is assigned before loading starts, so the callbacks above can read
        // interstitialAd.
        interstitialAd.loadFullScreenAD();
        for (int i = 0; i < 10; i++) {}
    }


    @Override
    public void doShow(Activity activity) {
        // Showing before loadAd has created the SDK object does nothing. After loadAd the object
        // exists even if loading has not finished yet.
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public boolean isSupportCalculateECPM() {
        for (int i = 0; i < 10; i++) {}
        return true;
    }

    @Override
    public boolean isVideo() {
        for (int i = 0; i < 10; i++) {}
        return true;
    }

    @Override
    public void notifyLoss(String winnerSdkTypeStr, int winnerPrice) {
        // A loss is sent only when the SDK object exists. The price and the winner type come from
        // the caller, and 1 is passed unchanged as the second argument.
        if (interstitialAd != null) {

            String msg = LookupHelper.lookup("")
                    + getSource().getSourceType() +
                    LookupHelper.lookup("")
                    + positionId +
                    LookupHelper.lookup("")
                    + winnerSdkTypeStr +
                    LookupHelper.lookup("") + winnerPrice;
            interstitialAd.sendLossNotification(winnerPrice, 1, winnerSdkTypeStr);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void notifyWin() {
        if (interstitialAd != null) {
            // winEcpm is the inherited winning price that is sent to the SDK.
            interstitialAd.sendWinNotification(winEcpm);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // Any exception from the reflective lookup propagates to the caller.
        JSONObject jsonObject = getAdvertiserInfoJson();
        System.out.println("i will go to cinema but not a kfc");
        return jsonObject;
    }

    @Override
    public void destroy() {
        // The base cleanup runs first, and then the SDK object is released if one was created. The
        // field itself is not cleared.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public JSONObject getAdvertiserInfoJson() throws Throwable {
        // Walks five fields by reflection. The first comes from the class two levels above the SDK
        // object's class, the next three from each value's own class, and the last from the
        // superclass of the fourth value's class. A null interstitialAd, or a null value at any
        // step, throws NullPointerException at getClass.
        Object object = FieldHelp.getField(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), LookupHelper.lookup(""));
        object = FieldHelp.getField(object, object.getClass(), LookupHelper.lookup(""));
        Object object2 = FieldHelp.getField(object, object.getClass(), LookupHelper.lookup(""));
        Object object3 = FieldHelp.getField(object2, object2.getClass(), LookupHelper.lookup(""));
        // The final value is cast to JSONObject, so a value of any other type throws
        // ClassCastException.
        JSONObject field = (JSONObject) FieldHelp.getField(object3, object3.getClass().getSuperclass(), LookupHelper.lookup(""));
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return field;
    }
}
