package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * Keeps the app alive: {@link KeepAliveService} runs in the keep-alive process (":live" in the manifest) as a
 * foreground service showing the {@link LaunchConfig} the application attached.
 */
public final class KeepAliveManager {

    private static final String PROCESS_SUFFIX = ":live";

    private static LaunchConfig config;

    private KeepAliveManager() {
    }

    public static void attach(Context base, Application application, LaunchConfig launchConfig) {
        config = launchConfig;
    }

    static LaunchConfig getConfig() {
        return config;
    }

    static String processName(Context context) {
        return context.getPackageName() + PROCESS_SUFFIX;
    }

    public static boolean isKeepAliveProcess(Context context) {
        return TextUtils.equals(ProcessChecker.current(), processName(context));
    }

    public static void start(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, KeepAliveService.class));
    }
}
