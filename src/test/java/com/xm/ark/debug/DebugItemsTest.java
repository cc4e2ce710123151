/*
 * Exercises the debug tool's items directly against a bare Robolectric activity. setUp builds the
 * ad-show page once per test, and each test takes an item by its place in that list: the load item
 * writes its outcome into the copy item, and the feed and URL edits start test screens from the
 * given position. The test screens are then built from the started intents. The check-copy items
 * format a provider's entries, and the log switch item stores and reads back one flag per log
 * config.
 */
package com.xm.ark.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.xm.ark.R;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.log.LogConfigE;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac.DebugModelItemCopy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.CheckShowDebugHolder;
import unnamed.DebugAdWorkerHolder;
import unnamed.DebugInfoEntry;
import unnamed.DebugInfoProvider;
import unnamed.LogDebugHolder;
import unnamed.LookupHelper;

@RunWith(RobolectricTestRunner.class)
public class DebugItemsTest {
    private Activity activity;
    /** The ad-show page's items as the app builds them: load, copy, feed, url. */
    private List<Object> page;

    @Before
    public void setUp() {
        // Initialises the utility library with the application, which the items use through it.
        Utils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The list order is load, copy, feed, URL, so the indices used below depend on it.
        page = DebugAdWorkerHolder.createPageItems(activity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageLoadItemShowsTypedAdOrItsErrorAndUpdatesCopyItem() {
        AdShowDebugLoadAd load = (AdShowDebugLoadAd) page.get(0);
        DebugModelItemCopy copy = (DebugModelItemCopy) page.get(1);
        assertEquals("", copy.shownValue);
        // Loading position 11 returns true. After the posted work runs, the shown ad's dialog is
        // built on a context wrapping this activity, and the copy item reports the success.
        assertTrue(load.onChangeValue(activity, "11"));
        idle();
        assertSame(activity, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
        assertEquals("position 11: shown", copy.shownValue);

        // Putting the id in AdWorker.NO_FILL makes the load for that position fail with a no-fill
        // error.
        AdWorker.NO_FILL.add("12");
        assertTrue(load.onChangeValue(activity, "12"));
        idle();
        assertEquals("position 12: failed: no fill for position 12", copy.shownValue);
        // The failure also shows as a toast: the lookup prefix followed by the failure text.
        assertEquals(LookupHelper.lookup("") + "failed: no fill for position 12", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedEditOpensFeedTestScreenWhichClosesOnItsButton() {
        assertTrue(((AdShowDebugFeedEdit) page.get(2)).onChangeValue(activity, "21"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The screen is built from the exact intent the feed edit started, so it receives position
        // 21.
        FeedTestDialogActivity feed = Robolectric.buildActivity(FeedTestDialogActivity.class, intent).setup().get();
        idle();
        assertEquals("position 21: shown", ((TextView) feed.findViewById(R.id.debug_message)).getText().toString());
        // One ad view is added to the container once loading finishes.
        assertEquals(1, ((ViewGroup) feed.findViewById(R.id.fl_ad_container)).getChildCount());
        feed.findViewById(R.id.iv_close).performClick();
        assertTrue(feed.isFinishing());
    }

    @Test
    public void urlEditOpensSplashTestScreenForTheId() {
        assertTrue(((AdShowDebugUrlEdit) page.get(3)).onChangeValue(activity, "31"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        SplashTestActivity splash = Robolectric.buildActivity(SplashTestActivity.class, intent).setup().get();
        idle();
        // The splash screen's first content child is a container, and its first child is the text
        // naming the position.
        ViewGroup container = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("ad for position 31", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void checkCopiesListTheProvidersEntries() {
        DebugInfoProvider provider = new DebugInfoProvider();
        provider.getEntries().add(new DebugInfoEntry(1, "title", "ok"));
        // The MIN_VALUE code with a null title marks a failed entry, which is shown by its message
        // alone.
        provider.getEntries().add(new DebugInfoEntry(Integer.MIN_VALUE, null, "bad"));
        CheckShowDebugHolder checks = new CheckShowDebugHolder(provider);
        String ok = "title" + LookupHelper.lookup("") + "ok";
        // The full message joins all entries with newlines. The success copy keeps only title,
        // separator and message, and the failed copy keeps only the bare message.
        assertEquals(ok + "\nbad", new CheckShowDebugMessageCopy(checks).defaultValue());
        assertEquals(ok, new CheckShowDebugSuccessCopy(checks).defaultValue());
        assertEquals("bad", new CheckShowDebugFailedCopy(checks).defaultValue());
        assertEquals("1.0 (1)", new CheckShowDebugVersionCopy(checks).defaultValue());
    }

    @Test
    public void logSwitchIsStoredAndReadBack() {
        LogSwitchSetting ad = new LogSwitchSetting(new LogDebugHolder(), LogConfigE.AD);
        LogSwitchSetting net = new LogSwitchSetting(new LogDebugHolder(), LogConfigE.NET);
        // Both switches use separate holders, yet each config's value must survive: turning AD off
        // must not touch NET, and the last write for a config wins.
        ad.onChangeValue(activity, true);
        net.onChangeValue(activity, true);
        ad.onChangeValue(activity, false);
        assertFalse(ad.defaultValue());
        assertTrue(net.defaultValue());
        ad.onChangeValue(activity, true);
        assertTrue(ad.defaultValue());
    }
}
