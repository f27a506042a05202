package com.syvetra.phonecallcontrol;

import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;

/** State of the phone call control feature. */
public class PhoneCallControlManager {
    private static PhoneCallControlManager instance;

    public static synchronized PhoneCallControlManager getInstance() {
        if (instance == null) {
            instance = new PhoneCallControlManager();
        }
        return instance;
    }

    /** Shown when the product configuration shows phone call control. */
    public boolean isVisible() {
        return WhiteMarkHelper.getInstance().isVisible(IdsWhiteMark.HAS_PHONE_CALL_CONTROL);
    }
}
