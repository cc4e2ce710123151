/* Stand-in for the Pangle ad SDK's entry point (com.bytedance.sdk.openadsdk), which no registry here serves. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final AdManager MANAGER = new AdManager();

    private TTAdSdk() {
    }

    public static AdManager getAdManager() {
        return MANAGER;
    }

    public static final class AdManager {
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative();
        }

        /** The token a bid request sends for the slot: the stand-in names the slot's code id. */
        public String getBiddingToken(AdSlot slot, boolean isExpress, int adType) {
            return slot.getCodeId() + ":" + adType;
        }
    }
}
