package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * The base of an ad-source worker: loads one network's ad for an ad position, shows it, takes part in the bidding,
 * and hands the position over to the next source when its network has no ad.
 */
public abstract class AdSourceWorker {

    public final String AD_LOG_TAG = "AdSource";
    public final Context context;
    /** the activity the worker was made for, or null */
    public final Activity activity;
    public final String sceneAdId;
    public final String positionId;
    public final String bidToken;
    /** 0: not configured, 1: muted */
    public final int mutedConfig;
    private final AdSource source;
    public IAdListener adListener;
    public AdSourceWorker nextLoader;
    public boolean loadSucceed;
    /** this ad's price and the price it pays when it wins */
    public int biddingPrice;
    public int winEcpm;
    public String ecpmLevel;
    public int loadFailReason;
    public String loadFailMessage;

    public AdSourceWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem item, IAdListener adListener,
                          AdWorkerParams params, String requestId) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.source = source;
        this.sceneAdId = item.adPositionId;
        this.positionId = item.adId;
        this.bidToken = item.bidToken;
        this.mutedConfig = item.muted;
        this.adListener = adListener;
    }

    public abstract void loadAd();

    public abstract void doShow(Activity activity);

    public AdSource getSource() {
        return source;
    }

    /** The loaded ad's price: it bids with it and, unless told otherwise, pays it when it wins. */
    public void reportEcpm(int ecpm, String level) {
        biddingPrice = ecpm;
        winEcpm = ecpm;
        ecpmLevel = level;
    }

    /** A load that brought no ad bids with the given price and says why. */
    public void recordLoadFailure(String level, int ecpm, int reason) {
        reportEcpm(ecpm, level);
        loadFailReason = reason;
    }

    /** The next source loads for the position; when there is none, the position has no ad. */
    public void loadNext() {
        if (nextLoader != null) {
            nextLoader.loadAd();
        } else if (adListener != null) {
            adListener.onAdFailed("no ad source left for " + sceneAdId);
        }
    }

    public void loadFailStat(String message) {
        loadFailMessage = sceneAdId + " " + positionId + " " + message;
        StatsHelper.trackEvent(AD_LOG_TAG, loadFailMessage);
    }

    public void destroy() {
        adListener = null;
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

    public boolean isVideo() {
        return false;
    }

    public void notifyWin() {
    }

    public void notifyLoss(String winner, int winnerPrice) {
    }

    public Object getAdvertisersInformation() throws Throwable {
        return null;
    }
}
