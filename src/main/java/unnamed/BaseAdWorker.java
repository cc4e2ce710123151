package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.Map;

/**
 * The base of a Pangle ad-source worker: the slot and the loader it loads with.
 */
public abstract class BaseAdWorker extends AdSourceWorker {

    public BaseAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem item, IAdListener adListener,
                        AdWorkerParams params, String requestId) {
        super(context, source, item, adListener, params, requestId);
    }

    public AdSlot getAdSlot() {
        return new AdSlot.Builder().setCodeId(positionId).build();
    }

    public TTAdNative getTTAdNative() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /** The ad's price, when the network sends one with the ad. */
    public void handleMediaExtraInfo(Map<String, Object> info) {
        Object price = info == null ? null : info.get("price");
        if (price instanceof Number) {
            reportEcpm(((Number) price).intValue(), null);
        }
    }

    /** The token a bid request for this source carries, or null when the source is not bid for. */
    public String getBiddingToken() {
        return null;
    }
}
