/*
 * Lists running Android app processes by scanning numeric directory names under /proc and wrapping
 * each pid in an AndroidAppProcess. Non-app processes are skipped, and read errors are handed to
 * logError. The logging helpers act only while the static debug flag is set.
 */
package unnamed;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProcessUtils {
    public static boolean debug;

    public static void logError(Throwable throwable, String message, Object... args) {
        if (debug) {
            if (args.length != 0) {
                String.format(message, args);
            }
        }
    }

    public static List<AndroidAppProcess> listProcesses() {
        List<AndroidAppProcess> processes = new ArrayList<>();

        // /proc must be listable: listFiles returns null otherwise, and the for-each loop would
        // then throw NullPointerException.
        File[] files = new File("/proc").listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                int pid;

                try {
                    // Only numeric directory names are pids; any other name is skipped.
                    pid = Integer.parseInt(file.getName());

                } catch (NumberFormatException exception) {
                    continue;
                }

                try {
                    // The constructor rejects pids that are not Android app processes, and those
                    // are dropped silently; an IOException is passed to logError with the pid and
                    // the process is also dropped.
                    processes.add(new AndroidAppProcess(pid));

                } catch (AndroidAppProcess.NotAndroidAppProcessException ignored) {

                } catch (IOException io) {
                    logError(io, "Error reading from /proc/%d.", pid);
                }
            }
        }

        return processes;
    }

    public static void logMessage(String message, Object... args) {
        if (debug) {
            if (args.length != 0) {
                String.format(message, args);
            }
        }

    }
}
