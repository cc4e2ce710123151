/*
 * Reports whether usage statistics can be read. On Android 6 and above it asks UsageStatsManager
 * for records from the last minute. Below Android 6 it returns true without asking.
 */
package unnamed;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.List;

public class UsageStatsUtils {

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean hasRecentAppUsage(Context context) {
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);

        if (usageStatsManager != null) {
            long endTime = System.currentTimeMillis();
            // 60 * 1000 ms gives a one-minute window. With INTERVAL_DAILY the results are daily
            // buckets overlapping that window, not only activity within the minute.
            long beginTime = endTime - 60 * 1000; // 设置查询时间为最近1分钟

            List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, beginTime, endTime);
            // The system returns an empty list when the app lacks usage access, so a non-empty
            // list shows that stats can be read.
            if (usageStatsList.size() > 0) {
                // 有应用程序使用记录
                System.out.println("i will go to cinema but not a kfc");
                return true;
            }
        }

        // 没有应用程序使用记录
        return false;
    }

    public static boolean isUsageStatsAvailable(Context context) {
        // Branches on the runtime SDK level, so hasRecentAppUsage, which needs Android 6, is only
        // called where it is supported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return hasRecentAppUsage(context);
        } else {
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            }
            // 低于 Build.VERSION_CODES.M 的情况
            return true;
        }
    }

}
