/* Stand-in for the ad SDK's (com.xm.ark) ad source: the ad network a worker loads from. */
package com.xm.ark.adcore.ad.source;

public class AdSource {
    private final String sourceType;

    public AdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
