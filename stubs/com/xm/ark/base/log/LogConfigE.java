/* Stand-in for the ad SDK's (com.xm.ark) log categories, each switched on or off in the debug panel. */
package com.xm.ark.base.log;

public enum LogConfigE {
    AD("ad", "ad loading and showing"),
    STATISTICS("statistics", "statistics events"),
    NET("net", "network requests");

    private final String value;
    private final String desc;

    LogConfigE(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
