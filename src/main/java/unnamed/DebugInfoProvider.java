package unnamed;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the debug entries the panel lists, and gives the app's version text.
 */
public class DebugInfoProvider {

    private final List<DebugInfoEntry> entries = new ArrayList<>();

    public List<DebugInfoEntry> getEntries() {
        return entries;
    }

    public List<DebugInfoEntry> getDebugList() {
        return entries;
    }

    public static String getInfo() {
        return AppUtils.getAppVersionName() + " (" + AppUtils.getAppVersionCode() + ")";
    }
}
