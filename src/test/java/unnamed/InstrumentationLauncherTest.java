/*
 * Runs InstrumentationLauncher for one package and checks the activity-manager command it issues.
 * The command is an instrument call whose target is the package, a slash, then a runner class.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class InstrumentationLauncherTest {

    @Test
    public void asksTheActivityManagerToStartTheRunnerInTheTargetPackage() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The activity-manager call prints its arguments as one "am [...]" line, so standard
        // output is captured to compare it.
        System.setOut(new PrintStream(printed));
        try {
            InstrumentationLauncher.main(new String[]{"com.example.app"});
        } finally {
            // Restoring in finally keeps later tests printing to the real console even if main
            // throws.
            System.setOut(out);
        }
        // the extras' keys and values are hidden strings (LookupHelper): both come out empty
        assertEquals("am [instrument, -e, , , com.example.app/com.squareup.AndroidJUnitRunner3]", printed.toString().trim());
    }
}
