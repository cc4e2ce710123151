/*
 * Stand-in for the Tencent ad SDK's interstitial ad (com.qq.e), which no registry here serves. No network: a load
 * answers on the main thread with an ad, or with an error for a placement listed in NO_FILL. The ad shows as a dialog
 * (a tap is a click, dismissing it a close); the full-screen one plays a video that is over at once. What the app
 * tells the ad (video options, bidding results) is logged under the tag "UnifiedInterstitialAD". No bidding: no eCPM.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UnifiedInterstitialAD {
    public static final Set<String> NO_FILL = new HashSet<>();
    private static final String TAG = "UnifiedInterstitialAD";

    private final String posId;
    private UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> params, String token) {
        this(activity, posId, listener);
    }

    public void loadAD() {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (NO_FILL.contains(posId)) {
                listener.onNoAD(new AdError(5004, "no fill for " + posId));
            } else {
                listener.onADReceive();
            }
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setVideoOption(VideoOption option) {
        Log.i(TAG, "video option: autoPlayMuted=" + option.autoPlayMuted + " detailPageMuted=" + option.detailPageMuted);
    }

    public void sendWinNotification(int price) {
        Log.i(TAG, "win " + price);
    }

    public void sendLossNotification(int price, int reason, String winner) {
        Log.i(TAG, "loss " + price + " " + reason + " " + winner);
    }

    public void show(Activity activity) {
        UnifiedInterstitialADListener l = listener;
        if (l == null) {
            return;
        }
        TextView ad = new TextView(activity);
        ad.setText("interstitial " + posId);
        ad.setOnClickListener(v -> l.onADClicked());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> l.onADClosed());
        dialog.show();
        l.onADOpened();
        l.onADExposure();
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
        UnifiedInterstitialMediaListener m = mediaListener;
        if (m != null) {
            m.onVideoStart();
            handler.post(m::onVideoComplete);
        }
    }

    public void destroy() {
        listener = null;
        mediaListener = null;
    }
}
