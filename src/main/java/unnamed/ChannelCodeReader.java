package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the channel the app was published through from the manifest's meta-data; "" when none is set.
 */
public final class ChannelCodeReader {

    private static final String KEY = "CHANNEL";

    private ChannelCodeReader() {
    }

    public static String read(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object code = info.metaData == null ? null : info.metaData.get(KEY);
            return code == null ? "" : code.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
