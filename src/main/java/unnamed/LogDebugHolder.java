package unnamed;

/**
 * The debug panel's log switches.
 */
public class LogDebugHolder {

    /** The key LogSwitchSetting stores the switched-on log categories under: the same hidden string. */
    public static String getLogKey() {
        return LookupHelper.lookup("");
    }
}
