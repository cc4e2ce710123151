package unnamed;

import android.app.Application;

/**
 * The app's statistics. No statistics service is reachable here: it keeps the application and logs its start.
 */
public final class StatisticsManager {

    private static final StatisticsManager INSTANCE = new StatisticsManager();

    private Application application;

    private StatisticsManager() {
    }

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public void attach(Application application) {
        this.application = application;
    }

    public void init(Application application) {
        LogHelper.log("statistics on: " + application.getPackageName());
    }
}
