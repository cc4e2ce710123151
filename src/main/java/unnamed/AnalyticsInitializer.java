package unnamed;

import android.app.Application;

/**
 * Hands the application and its start parameters to the parts that read them through {@link ApplicationHolder}.
 */
public final class AnalyticsInitializer {

    private AnalyticsInitializer() {
    }

    public static void init(Application application, StarbabaParams params) {
        ApplicationHolder.init(application, params);
    }
}
