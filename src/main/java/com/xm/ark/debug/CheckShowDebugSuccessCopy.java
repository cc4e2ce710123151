/*
 * Debug copy entry that complements CheckShowDebugFailedCopy. From the same getDebugList() it
 * keeps the entries whose type is anything other than Integer.MIN_VALUE. Each kept entry is
 * written on its own line, either as its content alone or as title, separator and content.
 */
package com.xm.ark.debug;

import android.text.TextUtils;

import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac.DebugModelItemCopy;

import unnamed.CheckShowDebugHolder;
import unnamed.DebugInfoEntry;
import unnamed.LookupHelper;

/**
 * Debug copy item listing the debug entries whose type is not Integer.MIN_VALUE.
 */
public class CheckShowDebugSuccessCopy implements DebugModelItemCopy.ISettingCopy {
    private final CheckShowDebugHolder holder;

    public CheckShowDebugSuccessCopy(CheckShowDebugHolder holder) {
        this.holder = holder;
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
        StringBuilder builder = new StringBuilder();
        for (DebugInfoEntry entry : CheckShowDebugHolder.getProvider(holder).getDebugList()) {
            // Together with the failed copy, this splits the list exactly in two. An entry of type
            // 0 or -1 lands here, and only type Integer.MIN_VALUE goes to the other copy.
            if (entry.type != Integer.MIN_VALUE) {
                if (TextUtils.isEmpty(entry.title)) {
                    builder.append('\n').append(entry.content);
                } else {
                    builder.append('\n').append(entry.title).append(LookupHelper.lookup("")).append(entry.content);
                }
            }
        }
        // Trimming removes the leading newline. If every entry has type Integer.MIN_VALUE, the
        // value is an empty string.
        String value = builder.toString().trim();
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        return value;
    }
}
