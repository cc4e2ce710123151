/*
 * Converts dp to whole pixels by system density; 10dp at density 2.75 rounds to 28.
 */
package unnamed;

import android.content.res.Resources;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
