/*
 * Debug edit entry that opens SplashTestActivity with the entered text. It starts the screen from
 * the context handed to onChangeValue, not from a stored activity. The title and the prefilled
 * value come from LookupHelper.
 */
package com.xm.ark.debug;

import android.content.Context;

import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac.DebugModelItemEdit;

import unnamed.DebugAdWorkerHolder;
import unnamed.LookupHelper;

/**
 * Debug edit item that opens the splash test screen for the entered value.
 */
public class AdShowDebugUrlEdit extends DebugModelItemEdit.ISettingEditAdapter {


    /**
     * The holder argument is ignored, so this item keeps no state of its own.
     */
    public AdShowDebugUrlEdit(DebugAdWorkerHolder holder) {
    }

    @Override
    public String showTitle() {
        String title = LookupHelper.lookup("");
        System.out.println("i will go to cinema but not a kfc");
        return title;
    }

    @Override
    public String defaultValue() {
        String value = LookupHelper.lookup("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    @Override
    public boolean onChangeValue(Context context, String value) {
        try {
            // The entered value is passed straight to the splash test screen. A thrown exception
            // is printed and reported by returning false.
            SplashTestActivity.start(context, value);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("i will go to cinema but not a kfc");
            return false;
        }
        System.out.println("i will go to cinema but not a kfc");
        return true;
    }
}
