/*
 * Stand-in for the Pangle ad SDK's interstitial ad (com.bytedance.sdk.openadsdk): shown as a dialog over the
 * activity; a tap on the ad is a click, dismissing the dialog a dismiss.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class TTInteractionAd {
    private final String codeId;
    private AdInteractionListener listener;

    TTInteractionAd(String codeId) {
        this.codeId = codeId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** Extra facts of the ad, such as a bid price: the stand-in's ads carry none. */
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void showInteractionAd(Activity activity) {
        AdInteractionListener l = listener;
        TextView ad = new TextView(activity);
        ad.setText("interstitial " + codeId);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(ad);
        if (l != null) {
            ad.setOnClickListener(v -> l.onAdClicked());
            dialog.setOnDismissListener(d -> l.onAdDismiss());
        }
        dialog.show();
        if (l != null) {
            l.onAdShow();
        }
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdDismiss();

        void onAdShow();
    }
}
