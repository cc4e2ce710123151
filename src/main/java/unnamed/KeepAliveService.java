/*
 * Runs as a started foreground service: each start command creates the low-importance channel,
 * builds an ongoing notification from the config KeepAliveManager holds and promotes the service;
 * binding returns no binder.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * The keep-alive process's foreground service: its notification shows the app's name, tip and icon and opens its
 * start activity.
 */
public class KeepAliveService extends Service {

    private static final String CHANNEL = "keep_alive";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Requires KeepAliveManager.attach to have run in this process, since the static config is
        // null otherwise and its getters would fail.
        LaunchConfig config = KeepAliveManager.getConfig();
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
                CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW).setName(config.getAppName()).build());
        // FLAG_IMMUTABLE is required for apps targeting Android 12 and up; UPDATE_CURRENT
        // refreshes the reused request-code-0 intent.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, config.getStartActivity()),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL)
                .setContentTitle(config.getAppName())
                .setContentText(config.getTip())
                .setSmallIcon(config.getIcon())
                .setContentIntent(open)
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // START_STICKY asks the system to recreate the service after killing it, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
