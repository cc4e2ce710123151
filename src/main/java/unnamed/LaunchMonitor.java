package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.android.commands.am.Am;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the instrumentation an intent names, with the intent's extras as its arguments, through the device's
 * activity manager (its am command).
 */
public class LaunchMonitor {

    private Intent intent;

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void start() {
        List<String> args = new ArrayList<>();
        args.add("instrument");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                args.add("-e");
                args.add(key);
                args.add(String.valueOf(extras.get(key)));
            }
        }
        args.add(intent.getComponent().flattenToString());
        Am.main(args.toArray(new String[0]));
    }
}
