package com.syvetra.support;

import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;

/** Support settings: the product's support mode and the stored support-mode permission. */
public class SupportSettings {
    /** Settings key: the administrator allows support mode (ADMINISTRATE products). */
    public static final String KEY_SUPPORT_MODE_ALLOWED = "SUPPORT_MODE_ALLOWED";

    public static WhiteMarkHelper.SUPPORT_MODE_TYPE getSupportModeType() {
        return WhiteMarkHelper.SUPPORT_MODE_TYPE.values()[
                WhiteMarkHelper.getInstance().getIntValue(IdsWhiteMark.SUPPORT_MODE)];
    }
}
