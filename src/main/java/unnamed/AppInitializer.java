package unnamed;

import android.app.Application;

/**
 * Starts the app's SDK parts for the user. No SDK service is reachable here: each step is logged.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void preInit(Application application, String userId, boolean restricted) {
        LogHelper.log("preInit " + application.getPackageName() + ", restricted: " + restricted);
    }

    public static void init(Application application, String userId, boolean restricted) {
        LogHelper.log("init " + application.getPackageName() + ", restricted: " + restricted);
    }
}
