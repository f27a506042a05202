package com.syvetra.engine;

import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;

/** State of the antivirus feature. */
public class AntivirusManager {
    private static AntivirusManager instance;

    public static synchronized AntivirusManager getInstance() {
        if (instance == null) {
            instance = new AntivirusManager();
        }
        return instance;
    }

    /** Shown when the product configuration shows the antivirus. */
    public boolean isVisible() {
        return WhiteMarkHelper.getInstance().isVisible(IdsWhiteMark.HAS_ANTIVIRUS);
    }
}
