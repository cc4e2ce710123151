/*
 * Stand-in for the ad SDK's (com.xm.ark) log switches: which log categories are on, read from the set of category
 * names stored under a key (in the SPUtils file of the same name), where the debug panel's switches store them.
 */
package com.xm.ark.base.log;

import com.blankj.utilcode.util.SPUtils;

import java.util.HashSet;
import java.util.Set;

public final class LogManagement {
    private static final LogManagement INSTANCE = new LogManagement();
    private final Set<String> enabled = new HashSet<>();

    public static LogManagement getInstance() {
        return INSTANCE;
    }

    public void initEnableLog(String key) {
        enabled.clear();
        enabled.addAll(SPUtils.getInstance(key).getStringSet(key));
    }

    public boolean isDisEnable(String value) {
        for (LogConfigE config : LogConfigE.values()) {
            if (config.getValue().equals(value)) {
                return !enabled.contains(config.name());
            }
        }
        return true;
    }
}
