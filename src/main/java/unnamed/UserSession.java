package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.util.UUID;

/**
 * The user on this install: an id made on first use, and whether the system restricts the app's background work.
 */
public final class UserSession {

    private static final String KEY_USER_ID = "user_id";

    private UserSession() {
    }

    public static String getUserId() {
        String id = SPUtils.getInstance().getString(KEY_USER_ID);
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            SPUtils.getInstance().put(KEY_USER_ID, id);
        }
        return id;
    }

    public static boolean isRestricted() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && ((ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE)).isBackgroundRestricted();
    }
}
