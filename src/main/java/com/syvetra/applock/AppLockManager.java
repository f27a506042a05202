package com.syvetra.applock;

import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;

/** State of the app lock feature. */
public class AppLockManager {
    private static AppLockManager instance;

    public static synchronized AppLockManager getInstance() {
        if (instance == null) {
            instance = new AppLockManager();
        }
        return instance;
    }

    /** Shown when the product configuration shows the app lock. */
    public boolean isVisible() {
        return WhiteMarkHelper.getInstance().isVisible(IdsWhiteMark.HAS_APPLOCK);
    }
}
