package com.mall.registry;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.LookupHelper;

public class ActivityClassRegistry implements Serializable {


    private static HashMap<String, String> classNameMap;

    static {
        classNameMap = new HashMap<>();

        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
        classNameMap.put(LookupHelper.decode(""), LookupHelper.decode(""));
    }

    public static IActivityLifecycle getProxy(String proxyClassPath) {
        IActivityLifecycle proxy = null;
        try {
            proxy = (IActivityLifecycle) Class.forName(proxyClassPath).newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return proxy;
    }

    public static String getClassName(String key) {
        return classNameMap.get(key);
    }

    public static boolean isOA(Activity activity) {
        String currentActivityName = activity.getClass().getName();
        return classNameMap.containsValue(currentActivityName);
    }
}
