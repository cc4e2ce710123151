package unnamed;

import android.app.Application;

/**
 * Puts the app's crash handler in front of the default one.
 */
public final class CrashReporter {

    private CrashReporter() {
    }

    public static void init(Application application, CrashHandler handler) {
        handler.setPrevious(Thread.getDefaultUncaughtExceptionHandler());
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }
}
