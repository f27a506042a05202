package com.syvetra.utils;

/** The app's strings, with the product placeholders filled in. */
public class ResourceStrings {
    private static ResourceStrings instance;

    public static synchronized ResourceStrings getInstance() {
        if (instance == null) {
            instance = new ResourceStrings();
        }
        return instance;
    }

    public String getString(int resId) {
        return TextFormatter.getInstance().format(App.getContext().getString(resId));
    }
}
