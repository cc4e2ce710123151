/*
 * Robolectric tests of the application's start-up. The first test checks the normal start: the
 * shared instance, the first-launch time, the image loader, a single charge receiver, and the
 * keep-alive service posting its foreground notification. The second runs a fresh application
 * where the only listed process is named package plus ":live". It expects the keep-alive service
 * to start and the crash handler to stay unchanged. The third checks that a widget placed before
 * start shows the battery level.
 */
package com.lorvaria.cleaner.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Process;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.charge.receiver.ChargeReceiver;
import com.lorvaria.cleaner.launch.CleanerADStartActivity;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;

import java.util.Collections;

import unnamed.ApplicationHolder;
import unnamed.KeepAliveService;
import unnamed.Prefs;

@RunWith(RobolectricTestRunner.class)
public class CleanerApplicationTest {

    @Test
    public void appStarts() {
        CleanerApplication app = (CleanerApplication) RuntimeEnvironment.getApplication();
        assertSame(app, CleanerApplication.get());
        assertTrue(CleanerApplication.Companion.isProxyReady());
        // Any stored time above zero passes; 0 is what Prefs returns when nothing was stored.
        assertTrue(Prefs.getFirstLaunchTime() > 0);
        assertTrue(ImageLoader.getInstance().isInited());
        // Counts the registered receivers that are ChargeReceiver instances, so registering twice
        // would fail the assertion of exactly one.
        int charge = 0;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            charge += w.getBroadcastReceiver() instanceof ChargeReceiver ? 1 : 0;
        }
        assertEquals(1, charge);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(KeepAliveService.class.getName(), started.getComponent().getClassName());
        // Builds the service from the very intent the app started it with, then runs create and
        // one startCommand (flags 0, start id 1) so it posts its foreground notification.
        KeepAliveService service = Robolectric.buildService(KeepAliveService.class, started).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Cleaner", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(CleanerADStartActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void keepAliveProcessOnlyKeepsAlive() {
        Application app = RuntimeEnvironment.getApplication();
        // The only running process reported is this pid, named package plus ":live".
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":live", Process.myPid(), null)));
        // Clears earlier service starts, so getNextStartedService returns what this onCreate
        // started.
        shadowOf(app).clearStartedServices();
        // Saved so the test can assert that onCreate left the default handler as it was.
        Thread.UncaughtExceptionHandler crashHandler = Thread.getDefaultUncaughtExceptionHandler();

        // callAttach gives the new application a base context before onCreate, as the system does
        // for a real process.
        CleanerApplication live = new CleanerApplication();
        ((ShadowApplication) Shadow.extract(live)).callAttach(app.getBaseContext());
        live.onCreate();
        assertEquals(KeepAliveService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The holder must still return the test environment's application, not the new instance.
        assertSame(app, ApplicationHolder.getApplication());
        assertSame(crashHandler, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void placedWidgetShowsTheBatteryOnStart() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(WidgetClearBoostBattery4X1.class, R.layout.widget_clear_boost_battery_4x1);
        // Sets a capacity of 57 percent so the widget text can be checked exactly.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);

        CleanerApplication again = new CleanerApplication();
        ((ShadowApplication) Shadow.extract(again)).callAttach(app.getBaseContext());
        again.onCreate();
        TextView battery = widgets.getViewFor(id).findViewById(R.id.widget_battery);
        // The battery manager's 57 must appear as "57%" in the widget's battery view.
        assertEquals("57%", battery.getText().toString());
    }
}
