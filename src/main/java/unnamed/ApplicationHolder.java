/*
 * Keeps the application and its start parameters in static fields set by init, with fallbacks
 * until then.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.xm.ark.base.utils.device.AppUtils;

/**
 * Holds the application and the {@link StarbabaParams} it started with.
 */
public final class ApplicationHolder {

    private static Application application;
    /**
     * Default so getParams has a value before init runs.
     */
    private static StarbabaParams params = new StarbabaParams.Builder().build();

    private ApplicationHolder() {
    }

    public static void init(Application app, StarbabaParams starbabaParams) {
        application = app;
        params = starbabaParams;
    }

    public static Application getApplication() {
        // Falls back to the application utilcode registered, so callers get one even before init.
        return application != null ? application : Utils.getApp();
    }

    public static StarbabaParams getParams() {
        return params;
    }

    /**
     * Compares the running process's name with the package name, the main process's default name;
     * a missing process name gives false.
     */
    public static boolean isMainProcess(Context context) {
        return TextUtils.equals(AppUtils.getCurProcessName(context), context.getPackageName());
    }
}
