package unnamed;

/**
 * Schedules the push client's work. No push service is reachable here: the start is logged.
 */
public final class PushScheduler {

    private PushScheduler() {
    }

    public static void start() {
        LogHelper.log("push scheduled");
    }
}
