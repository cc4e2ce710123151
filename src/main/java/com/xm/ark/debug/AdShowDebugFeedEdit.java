/*
 * Debug edit entry that opens FeedTestDialogActivity from the stored activity and passes the typed
 * text along as the ad id. The title and the prefilled value both come from LookupHelper.
 */
package com.xm.ark.debug;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac.DebugModelItemEdit;

import unnamed.DebugAdWorkerHolder;
import unnamed.LookupHelper;

/**
 * Debug edit item that opens the feed ad test dialog for the entered value.
 */
public class AdShowDebugFeedEdit extends DebugModelItemEdit.ISettingEditAdapter {
    private final Activity activity;

    /**
     * The holder argument is not stored. Only the activity is kept, and it serves as the context
     * for starting the dialog screen.
     */
    public AdShowDebugFeedEdit(DebugAdWorkerHolder holder, Activity activity) {
        this.activity = activity;
    }

    @Override
    public String showTitle() {
        String title = LookupHelper.lookup("");
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        return title;
    }

    @Override
    public String defaultValue() {
        String value = LookupHelper.lookup("");
        System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    @Override
    public boolean onChangeValue(Context context, String value) {
        try {
            // The entered value goes to the dialog as its ad id. Any exception thrown while
            // starting the screen is printed, and the method returns false instead of letting it
            // propagate.
            FeedTestDialogActivity.start(activity, value);
        } catch (Exception e) {
            e.printStackTrace();
            for (int j = 0; j < 10; j++) {
            }
            return false;
        }
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        return true;
    }
}
