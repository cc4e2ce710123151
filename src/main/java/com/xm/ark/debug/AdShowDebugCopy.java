/*
 * Supplies a debug copy entry whose title comes from LookupHelper and whose value is the debug
 * message of the ad worker currently stored in the shared DebugAdWorkerHolder, such as the one
 * AdShowDebugLoadAd stores after a load request.
 */
package com.xm.ark.debug;

import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac.DebugModelItemCopy;

import unnamed.DebugAdWorkerHolder;
import unnamed.LookupHelper;

/**
 * Debug copy item showing the debug message of the current ad worker.
 */
public class AdShowDebugCopy implements DebugModelItemCopy.ISettingCopy {
    private final DebugAdWorkerHolder holder;

    public AdShowDebugCopy(DebugAdWorkerHolder holder) {
        this.holder = holder;
    }

    @Override
    public String showTitle() {
        String title = LookupHelper.lookup("");
        for (int j = 0; j < 10; j++) {
        }
        return title;
    }

    @Override
    public String defaultValue() {
        // The worker is read from the holder on every call, so the value follows whichever worker
        // was stored last. When no worker is held, the value falls back to an empty string instead
        // of failing.
        if (DebugAdWorkerHolder.getAdWorker(holder) != null) {
            String value = DebugAdWorkerHolder.getAdWorker(holder).getDebugMessage();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return value;
        } else {
            System.out.println("i will go to cinema but not a kfc");
            return "";
        }
    }
}
