/*
 * Broadcast receiver that refreshes the placed 4x1 battery widgets whenever it receives an intent.
 */
package com.lorvaria.cleaner.charge.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBatteryUpdateUtil;

/**
 * Charging events: the battery widget, when placed, shows the new state.
 */
public class ChargeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The check skips building and pushing RemoteViews when no 4x1 widget is on the home
        // screen.
        if (WidgetClearBoostBatteryUpdateUtil.hasWidget(context, WidgetClearBoostBattery4X1.class)) {
            WidgetClearBoostBatteryUpdateUtil.updateWidget();
        }
    }
}
