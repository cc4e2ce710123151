package com.lorvaria.base;

import android.app.Application;
import android.content.Context;

/**
 * The base module's hold on the app: its context, first the base context, then the application.
 */
public final class CommonApp {

    private static final CommonApp INSTANCE = new CommonApp();

    private Context context;

    private CommonApp() {
    }

    public static CommonApp get() {
        return INSTANCE;
    }

    public void attach(Context base) {
        context = base;
    }

    public void init(Application application) {
        context = application;
    }

    public Context getContext() {
        return context;
    }
}
