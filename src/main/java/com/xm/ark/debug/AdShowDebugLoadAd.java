/*
 * Debug edit entry that, for each entered value, builds a new AdWorker for that ad position,
 * stores it in the shared DebugAdWorkerHolder and starts loading. The listener reacts to the
 * result in three ways. A failed load shows a toast with the error text and notifies the holder's
 * debug item. A completed load shows the ad on the current top activity and notifies the item. A
 * show failure shows a toast. The worker must be in the holder before load() runs, because every
 * callback reads it back from there.
 */
package com.xm.ark.debug;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac.DebugModelItemEdit;

import unnamed.AdEventAdapter;
import unnamed.DebugAdWorkerHolder;
import unnamed.LookupHelper;

/**
 * Debug edit item that loads an ad for the entered position and shows it once loaded.
 */
public class AdShowDebugLoadAd extends DebugModelItemEdit.ISettingEditAdapter {
    private final DebugAdWorkerHolder holder;
    private final Activity activity;

    public AdShowDebugLoadAd(DebugAdWorkerHolder holder, Activity activity) {
        this.holder = holder;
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
        for (int i = 0; i < 10; i++) {
        }
        return value;
    }

    @Override
    public boolean onChangeValue(Context context, String value) {
        try {
            // The worker is built with the application context from Utils, not the activity. Null
            // is passed where FeedTestDialogActivity passes AdWorkerParams with a container.
            // Storing the new worker replaces any earlier one in the holder.
            DebugAdWorkerHolder.setAdWorker(holder, new AdWorker(Utils.getApp(), new SceneAdRequest(value),null, new AdEventAdapter() {
                @Override
                public void onAdFailed(String errorMessage) {
                    super.onAdFailed(errorMessage);
                    Toast.makeText(activity,LookupHelper.lookup("")+errorMessage,Toast.LENGTH_SHORT).show();
                    // The update listener of the holder's debug item is notified so the displayed
                    // debug item can refresh after the result arrives.
                    DebugAdWorkerHolder.getDebugItem(holder).getUpdateListener().update();
                    for (int j = 0; j < 10; j++) {
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The worker is read back from the holder rather than captured. If another
                    // value was entered in the meantime, the newer worker is the one shown, on
                    // whatever activity is on top at that moment.
                    DebugAdWorkerHolder.getAdWorker(holder).show(ActivityUtils.getTopActivity());
                    DebugAdWorkerHolder.getDebugItem(holder).getUpdateListener().update();
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onAdShowFailed() {
                    super.onAdShowFailed();
                    Toast.makeText(activity,LookupHelper.lookup(""),Toast.LENGTH_SHORT).show();
                    System.out.println("i will go to cinema but not a kfc");
                }
            }));
            // load() is called only after setAdWorker, so any callback that reads the holder finds
            // this worker already in place.
            DebugAdWorkerHolder.getAdWorker(holder).load();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("i will go to cinema but not a kfc");
            // An exception from building or loading the worker is printed and reported by
            // returning false.
            return false;
        }
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        return true;
    }
}
