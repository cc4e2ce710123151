/*
 * Stand-in for Sensors Analytics' click tracking (analytics service). The SensorsAnalyticsSDK 6.6.1 that Maven Central
 * serves has no class of this name in this package, so the app's call is kept by this stand-in, which sends nothing.
 */
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
    }
}
