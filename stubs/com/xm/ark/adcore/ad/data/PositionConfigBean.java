/* Stand-in for the ad SDK's (com.xm.ark) position config: one item is one network placement serving an ad position. */
package com.xm.ark.adcore.ad.data;

public class PositionConfigBean {

    public static class PositionConfigItem {
        /** the app's ad position this item serves */
        public final String adPositionId;
        /** the network's placement id */
        public final String adId;
        /** 0: not configured, 1: muted, 2: with sound */
        public int muted;
        /** the bid answer to load with, if the position is bid for */
        public String bidToken;

        public PositionConfigItem(String adPositionId, String adId) {
            this.adPositionId = adPositionId;
            this.adId = adId;
        }
    }
}
