package unnamed;

import android.app.Application;

/**
 * Starts the app's SDK parts for the user; a restricted user gets them without keep-alive (see the application).
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void preInit(Application application, String userId, boolean restricted) {
        LogHelper.log("preInit " + application.getPackageName() + " user " + userId + " restricted " + restricted);
    }

    public static void init(Application application, String userId, boolean restricted) {
        LogHelper.log("init " + application.getPackageName() + " user " + userId + " restricted " + restricted);
    }
}
