package unnamed;

/**
 * The app's statistics: each event goes to the log.
 */
public final class StatsHelper {

    private StatsHelper() {
    }

    public static void trackEvent(String event, String value) {
        LogHelper.log("event " + event + ": " + value);
    }
}
