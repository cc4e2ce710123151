/*
 * Debug copy entry whose title comes from LookupHelper and whose value is the text returned by the
 * static DebugInfoProvider.getInfo().
 */
package com.xm.ark.debug;

import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac.DebugModelItemCopy;

import unnamed.CheckShowDebugHolder;
import unnamed.DebugInfoProvider;
import unnamed.LookupHelper;

/**
 * Debug copy item showing the text from the debug info provider.
 */
public class CheckShowDebugVersionCopy implements DebugModelItemCopy.ISettingCopy {


    /**
     * The holder is ignored because the value is read through a static call.
     */
    public CheckShowDebugVersionCopy(CheckShowDebugHolder holder) {
    }

    @Override
    public String showTitle() {
        String title = LookupHelper.lookup("");
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return title;
    }

    @Override
    public String defaultValue() {
        // The text is fetched again on every call rather than kept in a field.
        String value = DebugInfoProvider.getInfo();
        System.out.println("i will go to cinema but not a kfc");
        return value;
    }
}
