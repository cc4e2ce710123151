/*
 * Carries the state that the debug panel's ad-show page items share: the copy item and an
 * AdWorker. createPageItems creates one holder and passes that same instance to every item it
 * builds, so a worker stored through setAdWorker can be read back through the static accessors by
 * any of them. adWorker stays null until setAdWorker is called.
 */
package unnamed;

import android.app.Activity;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.debug.AdShowDebugCopy;
import com.xm.ark.debug.AdShowDebugFeedEdit;
import com.xm.ark.debug.AdShowDebugLoadAd;
import com.xm.ark.debug.AdShowDebugUrlEdit;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac.DebugModelItemCopy;

import java.util.Arrays;
import java.util.List;

public class DebugAdWorkerHolder {
    public DebugModelItemCopy debugItem;
    public AdWorker adWorker;

    public static DebugModelItemCopy getDebugItem(DebugAdWorkerHolder holder) {
        DebugModelItemCopy debugItem = holder.debugItem;
        System.out.println("i will go to cinema but not a kfc");
        return debugItem;
    }

    public static AdWorker getAdWorker(DebugAdWorkerHolder holder) {
        AdWorker adWorker = holder.adWorker;
        for (int i = 0; i < 10; i++) {}
        return adWorker;
    }

    /**
     * Returns the worker it stored, so a caller can assign and use it in one expression.
     */
    public static AdWorker setAdWorker(DebugAdWorkerHolder holder, AdWorker adWorker) {
        holder.adWorker = adWorker;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adWorker;
    }

    /** The debug panel's ad-show page for the activity: one holder with its copy item, and the page's items (load, copy, feed, url). */
    public static List<Object> createPageItems(Activity activity) {
        DebugAdWorkerHolder holder = new DebugAdWorkerHolder();
        // The copy item is stored on the holder before the list is built, so the list entry and
        // holder.debugItem are the same object.
        holder.debugItem = new DebugModelItemCopy(new AdShowDebugCopy(holder));
        return Arrays.asList(new AdShowDebugLoadAd(holder, activity), holder.debugItem,
                new AdShowDebugFeedEdit(holder, activity), new AdShowDebugUrlEdit(holder));
    }
}
