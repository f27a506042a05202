package com.syvetra.antitheft;

import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;

import lib.core.license.LicenseManager;

/** State of the antitheft feature. */
public class AntitheftManager {
    private static AntitheftManager instance;

    public static synchronized AntitheftManager getInstance() {
        if (instance == null) {
            instance = new AntitheftManager();
        }
        return instance;
    }

    /** Shown when the product configuration shows antitheft. */
    public boolean isVisible() {
        return WhiteMarkHelper.getInstance().isVisible(IdsWhiteMark.HAS_ANTITHEFT);
    }

    /** Antitheft protects the device only under an activated licence that has not expired. */
    public boolean isActive() {
        LicenseManager licenseManager = LicenseManager.getInstance();
        return licenseManager.hasActivatedLicense() && !licenseManager.isLicenseExpired();
    }

    /** The product's antitheft mode (retail, or administered by a console). */
    public static WhiteMarkHelper.ANTITHEFT_MODE getAntitheftMode() {
        return WhiteMarkHelper.ANTITHEFT_MODE.values()[
                WhiteMarkHelper.getInstance().getIntValue(IdsWhiteMark.ANTITHEFT_MODE)];
    }
}
