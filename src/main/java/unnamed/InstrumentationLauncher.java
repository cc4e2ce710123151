/*
 * Command-line entry point that builds an Intent aimed at the AndroidJUnitRunner3 instrumentation
 * inside the package named by args[0]. It adds two string extras and hands the Intent to a
 * LaunchMonitor, which starts it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.squareup.AndroidJUnitRunner3;

public class InstrumentationLauncher {
    /**
     * args[0] must be present; with no arguments the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) {
        LaunchMonitor launchMonitor = new LaunchMonitor();

        Intent instrumentationIntent = new Intent();
        instrumentationIntent.setComponent(
                new ComponentName(args[0], AndroidJUnitRunner3.class.getName()));
        instrumentationIntent.putExtras(new Bundle());
        instrumentationIntent.putExtra(LookupHelper.lookup(""),
                LookupHelper.lookup(""));
        instrumentationIntent.putExtra(LookupHelper.lookup(""),
                LookupHelper.lookup(""));

        launchMonitor.setIntent(instrumentationIntent);
        launchMonitor.start();
    }
}
