/*
 * Stand-in for the Pangle ad SDK's ad loader (com.bytedance.sdk.openadsdk). No network: a load answers on the main
 * thread with an interstitial ad, or with an error for a code id listed in NO_FILL.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class TTAdNative {
    public static final Set<String> NO_FILL = new HashSet<>();

    public void loadInteractionAd(AdSlot slot, InteractionAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (NO_FILL.contains(slot.getCodeId())) {
                listener.onError(20001, "no fill for " + slot.getCodeId());
            } else {
                listener.onInteractionAdLoad(new TTInteractionAd(slot.getCodeId()));
            }
        });
    }

    public interface InteractionAdListener {
        void onError(int code, String message);

        void onInteractionAdLoad(TTInteractionAd ad);
    }
}
