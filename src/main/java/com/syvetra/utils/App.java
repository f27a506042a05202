package com.syvetra.utils;

import android.app.Application;
import android.content.Context;

/**
 * The application class. Every part reaches the application context through getContext().
 */
public class App extends Application {

    private static Context context = null;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
