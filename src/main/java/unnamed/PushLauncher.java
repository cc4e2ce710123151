package unnamed;

import android.app.Application;

/**
 * Starts the notification-bar push client. No push service is reachable here: the start is logged.
 */
public final class PushLauncher {

    private PushLauncher() {
    }

    public static void launch(Application application) {
        LogHelper.log("push launched: " + application.getPackageName());
    }
}
