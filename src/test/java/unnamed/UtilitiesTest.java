/*
 * Checks a set of independent helpers under Robolectric. These cover JSON round trips of download
 * blocks and the total they downloaded, date formatting, a double's mantissa, a constant, the
 * process list and usage-stats availability. Each test stands alone and shares no state.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    /**
     * Each block spans 100 bytes from its start; for example, block(2, 100, 150) covers [100, 200)
     * and has reached offset 150.
     */
    private static DownloadBlock block(int id, long start, long current) {
        DownloadBlock block = new DownloadBlock();
        block.setId(id);
        block.setStartOffset(start);
        block.setCurrentOffset(current);
        block.setEndOffset(start + 100);
        return block;
    }

    @Test
    public void jsonRoundTripsBlocksAndTheirListTotalsWhatTheyDownloaded() {
        DownloadBlock back = JsonUtils.fromJson(JsonUtils.toJson(block(7, 100, 150)), DownloadBlock.class);
        assertEquals(block(7, 100, 150).toString(), back.toString());
        List<DownloadBlock> list = JsonUtils.fromJsonList(JsonUtils.toJson(Arrays.asList(block(1, 0, 40), block(2, 100, 150))),
                DownloadBlock.class);
        assertEquals("id[2] index[0] range[100, 200) current offset(150)", list.get(1).toString());
        // Totals are current minus start per block: block 1 gives 40 - 0 = 40 and block 2 gives
        // 150 - 100 = 50, so 90.
        assertEquals(90, DownloadBlock.totalDownloaded(list));
    }

    @Test
    public void formatsADateInTheGivenPattern() {
        // 1700000000000 ms lies in November 2023 in every time zone, so the result does not depend
        // on the machine's zone.
        assertEquals("2023-11", DateFormatCache.formatTime(1700000000000L, "yyyy-MM"));
    }

    @Test
    public void mantissaOfNormalAndSubnormalDoublesAndInfinityRefused() {
        // 1.5 is binary 1.1, so the implicit bit 2^52 plus the half bit 2^51 gives
        // 0x18000000000000. Double.MIN_VALUE has raw fraction 1, yet 2 is expected: the subnormal
        // fraction comes back doubled.
        assertEquals(0x18000000000000L, DoubleHelper.getMantissa(1.5));
        assertEquals(2L, DoubleHelper.getMantissa(Double.MIN_VALUE));
        assertThrows(IllegalArgumentException.class, () -> DoubleHelper.getMantissa(Double.POSITIVE_INFINITY));
    }

    @Test
    public void constantStaysReadableWhenTheNativeLibraryFailsToLoad() {
        assertEquals(0, ConstantsHolder.DEFAULT);
    }

    @Test
    public void processListSkipsWhatIsNoAndroidAppProcess() {
        // isEmpty would throw on null, so listProcesses must return an empty list when Robolectric
        // reports nothing it keeps.
        assertTrue(ProcessUtils.listProcesses().isEmpty());
    }

    @Test
    public void recentAppUsageComesFromUsageStats() {
        Context context = RuntimeEnvironment.getApplication();
        // With no usage stats recorded, availability is false. One daily entry for com.example
        // covering the last 30 seconds turns it true.
        assertFalse(UsageStatsUtils.isUsageStatsAvailable(context));
        long now = System.currentTimeMillis();
        shadowOf(context.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName("com.example").setFirstTimeStamp(now - 30000).setLastTimeStamp(now).build());
        assertTrue(UsageStatsUtils.isUsageStatsAvailable(context));
    }
}
