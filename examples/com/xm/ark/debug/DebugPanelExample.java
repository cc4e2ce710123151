/*
 * Robolectric test that plays the host of the ad SDK's debug panel over a bare activity. It builds
 * the page items from DebugAdWorkerHolder, then feeds the typed value "100" to each edit item and
 * prints how the ad-show copy item's text changes. It then builds four check copies over one
 * DebugInfoProvider and flips one log switch per LogConfigE value. The edit loop reads the item
 * held in adCopy after each change, so that item must come from the same page list.
 */
package com.xm.ark.debug;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.xm.ark.base.log.LogConfigE;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac.DebugModelItemCopy;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac.DebugModelItemEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.CheckShowDebugHolder;
import unnamed.DebugAdWorkerHolder;
import unnamed.DebugInfoEntry;
import unnamed.DebugInfoProvider;
import unnamed.LogDebugHolder;

/**
 * Does the ad SDK debug panel's part: builds the app's items and drives them as the panel would (shows each title
 * and value, hands a typed ad id to the edit items, flips the log switches), printing what the panel would show.
 * Run: mvn -B -ntp -o test -Dtest=DebugPanelExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class DebugPanelExample {

    @Test
    public void run() {
        // Registers the Robolectric application with utilcodex's Utils before any item is built.
        Utils.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> page = DebugAdWorkerHolder.createPageItems(activity);
        // The cast relies on createPageItems putting the ad-show copy item at index 1. Any other
        // order fails here with a ClassCastException.
        DebugModelItemCopy adCopy = (DebugModelItemCopy) page.get(1);
        System.out.println("ad-show page: " + adCopy.setting.getClass().getSimpleName() + " shows '" + adCopy.shownValue + "'");
        for (Object item : page) {
            // Only the items that accept typed values are driven. Copy and other items are
            // skipped.
            if (item instanceof DebugModelItemEdit.ISettingEditAdapter) {
                DebugModelItemEdit.ISettingEditAdapter edit = (DebugModelItemEdit.ISettingEditAdapter) item;
                System.out.println(edit.getClass().getSimpleName() + ": '" + edit.showTitle() + "' = '" + edit.defaultValue() + "'");
                boolean taken = edit.onChangeValue(activity, "100");
                // Drains the main looper so that work posted by onChangeValue lands before
                // shownValue and the started activity are read. getNextStartedActivity gives null
                // when nothing was started.
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println(edit.getClass().getSimpleName() + " typed 100: " + taken + ", ad debug message: '"
                        + adCopy.shownValue + "', started: " + shadowOf(activity).getNextStartedActivity());
            }
        }
        DebugInfoProvider provider = new DebugInfoProvider();
        // The provider gets two entries before the holder is built over it. The entries differ in
        // their first argument and their result text.
        provider.getEntries().add(new DebugInfoEntry(1, "check", "passed"));
        provider.getEntries().add(new DebugInfoEntry(Integer.MIN_VALUE, "check", "failed"));
        CheckShowDebugHolder checks = new CheckShowDebugHolder(provider);
        for (DebugModelItemCopy.ISettingCopy copy : new DebugModelItemCopy.ISettingCopy[]{
                new CheckShowDebugMessageCopy(checks), new CheckShowDebugSuccessCopy(checks),
                new CheckShowDebugFailedCopy(checks), new CheckShowDebugVersionCopy(checks)}) {
            // Each copy setting is wrapped in a fresh DebugModelItemCopy, and the wrapper's
            // shownValue is what gets printed.
            System.out.println(copy.getClass().getSimpleName() + ": '" + new DebugModelItemCopy(copy).shownValue + "'");
        }
        for (LogConfigE config : LogConfigE.values()) {
            LogSwitchSetting log = new LogSwitchSetting(new LogDebugHolder(), config);
            // Sets each switch to the opposite of its current value, then reads defaultValue again
            // to show whether the change stuck. Newlines in the title are flattened so that each
            // switch prints on one line.
            log.onChangeValue(activity, !log.defaultValue());
            System.out.println("log switch " + log.showTitle().replace('\n', ' ') + ": " + log.defaultValue());
        }
    }
}
