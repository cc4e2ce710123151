/*
 * Debug switch bound to one LogConfigE. Its title is the enum's name and description, and its
 * state is read from LogManagement. Toggling it rewrites a stored set of enabled names in SPUtils
 * and then asks LogManagement to initialise the log setup again. The stored set holds the enum's
 * name(), while the current state is checked by getValue().
 */
package com.xm.ark.debug;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.xm.ark.base.log.LogConfigE;
import com.xm.ark.base.log.LogManagement;
import com.xm.ark.debugtools.model.subitem.DebugModelItemSwitchFac.DebugModelItemSwitch;

import java.util.HashSet;
import java.util.Set;

import unnamed.LogDebugHolder;
import unnamed.LookupHelper;

/**
 * Debug switch that turns one log category on or off and stores the choice.
 */
public class LogSwitchSetting implements DebugModelItemSwitch.ISettingSwitch {

    private final LogConfigE logConfigE;

    public LogSwitchSetting(LogDebugHolder holder, LogConfigE logConfigE) {
        this.logConfigE = logConfigE;
    }

    @Override
    public String showTitle() {
        String title = logConfigE.name() + "\n" + logConfigE.getDesc();
        System.out.println("i will go to cinema but not a kfc");
        return title;
    }

    @Override
    public boolean defaultValue() {
        // The switch shows as on unless LogManagement reports this category's value as disabled.
        boolean enabled = !LogManagement.getInstance().isDisEnable(logConfigE.getValue());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return enabled;
    }

    @Override
    public void onChangeValue(Context context, boolean isChecked) {
        // When nothing has been stored yet the set comes back null and is replaced by an empty
        // one, so the first toggle stores just this name.
        Set<String> set = SPUtils.getInstance(LookupHelper.lookup("")).getStringSet(LookupHelper.lookup(""), null);
        if (null == set) {
            set = new HashSet<>();
        }
        // The set is copied before editing because the SharedPreferences documentation forbids
        // modifying the set it returns.
        Set<String> newSet = new HashSet<>(set);

        // Adding a name that is already present, or removing one that is absent, leaves the set
        // unchanged, so repeated toggles in one direction have no further effect.
        if (isChecked) {
            newSet.add(logConfigE.name());
        } else {
            newSet.remove(logConfigE.name());
        }
        // Passing true makes SPUtils commit synchronously, so the write has finished before
        // initEnableLog runs.
        SPUtils.getInstance(LookupHelper.lookup("")).put(LookupHelper.lookup(""),newSet,true);
        // LogManagement is initialised again with LogDebugHolder's key so the edited set is
        // applied to the running log configuration.
        LogManagement.getInstance().initEnableLog(LogDebugHolder.getLogKey());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public boolean canClick() {
        System.out.println("i will go to cinema but not a kfc");
        return true;
    }
}
