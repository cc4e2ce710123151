package com.lorvaria.cleaner.utils;

/**
 * The app's settings from its configuration.
 */
public final class CommonSettingConfig {

    private static final CommonSettingConfig INSTANCE = new CommonSettingConfig();

    private int[] adConfig;

    private CommonSettingConfig() {
    }

    public static CommonSettingConfig getInstance() {
        return INSTANCE;
    }

    /** The ad shown over activities: {ad id, seconds between two shows, seconds after the app's start}, or null. */
    public int[] getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(int adId, int showGapSeconds, int startDelaySeconds) {
        adConfig = new int[]{adId, showGapSeconds, startDelaySeconds};
    }
}
