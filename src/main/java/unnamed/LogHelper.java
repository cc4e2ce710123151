/*
 * Writes debug-level messages under one fixed tag.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log helper.
 */
public final class LogHelper {

    private static final String TAG = "Cleaner";

    private LogHelper() {
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(message));
    }
}
