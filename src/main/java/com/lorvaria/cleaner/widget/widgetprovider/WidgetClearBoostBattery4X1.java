/*
 * Widget provider that answers every update broadcast by redrawing all placed battery widgets at
 * once. It ignores the ids it is given.
 */
package com.lorvaria.cleaner.widget.widgetprovider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

/**
 * The 4x1 home-screen widget with the battery level.
 */
public class WidgetClearBoostBattery4X1 extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetClearBoostBatteryUpdateUtil.updateWidget();
    }
}
