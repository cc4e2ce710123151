/*
 * Helpers for the battery widget. One checks whether any instance of a provider is placed. The
 * other builds a single RemoteViews with the current charge and pushes it to every placed 4x1
 * widget.
 */
package com.lorvaria.cleaner.widget.widgetprovider;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.BatteryManager;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.R;

/**
 * Finds and refreshes the placed battery widgets.
 */
public final class WidgetClearBoostBatteryUpdateUtil {

    private WidgetClearBoostBatteryUpdateUtil() {
    }

    public static boolean hasWidget(Context context, Class<?> provider) {
        // True when at least one widget of that provider class is on the home screen.
        return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider)).length > 0;
    }

    /** Shows the current battery level on every placed {@link WidgetClearBoostBattery4X1}. */
    public static void updateWidget() {
        // Takes the app from utilcodex, so Utils.init must have run first, as BaseApplication does
        // when it attaches.
        Context context = Utils.getApp();
        BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_clear_boost_battery_4x1);
        // Shows the capacity property as a percentage. For example, 57 becomes "57%".
        views.setTextViewText(R.id.widget_battery, battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) + "%");
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(context, WidgetClearBoostBattery4X1.class)), views);
    }
}
