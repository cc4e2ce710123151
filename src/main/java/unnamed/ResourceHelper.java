package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Keeps the app's text at a fixed size whatever font scale the system is set to.
 */
public final class ResourceHelper {

    private static final float FONT_SCALE = 1f;

    private ResourceHelper() {
    }

    public static Resources getResources(Resources res) {
        if (shouldReload(res.getConfiguration())) {
            Configuration config = new Configuration(res.getConfiguration());
            config.fontScale = FONT_SCALE;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    public static boolean shouldReload(Configuration config) {
        return config.fontScale != FONT_SCALE;
    }
}
