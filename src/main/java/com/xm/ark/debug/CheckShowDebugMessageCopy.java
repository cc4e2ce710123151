/*
 * Debug copy entry that lists every entry from the provider's getEntries(), one per line and
 * without any filter. Each line is either the content alone or the title, a LookupHelper separator
 * and the content.
 */
package com.xm.ark.debug;

import android.text.TextUtils;

import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac.DebugModelItemCopy;

import unnamed.CheckShowDebugHolder;
import unnamed.DebugInfoEntry;
import unnamed.LookupHelper;

/**
 * Debug copy item listing all debug entries, one per line.
 */
public class CheckShowDebugMessageCopy implements DebugModelItemCopy.ISettingCopy {
    private final CheckShowDebugHolder holder;

    public CheckShowDebugMessageCopy(CheckShowDebugHolder holder) {
        this.holder = holder;
    }

    @Override
    public String showTitle() {
        String title = LookupHelper.lookup("");
        for (int i = 0; i < 10; i++) {
        }
        return title;
    }

    @Override
    public String defaultValue() {
        StringBuilder builder = new StringBuilder();
        // This reads getEntries(), whereas the failed and success copies read getDebugList(). No
        // type filter is applied, so entries of every type appear.
        for (DebugInfoEntry entry : CheckShowDebugHolder.getProvider(holder).getEntries()) {
            if (TextUtils.isEmpty(entry.title)) {
                builder.append('\n').append(entry.content);
            } else {
                builder.append('\n').append(entry.title).append(LookupHelper.lookup("")).append(entry.content);
            }
        }
        // trim() drops the newline before the first line and any surrounding whitespace. With no
        // entries the value is an empty string.
        String value = builder.toString().trim();
        System.out.println("i will go to cinema but not a kfc");
        return value;
    }
}
