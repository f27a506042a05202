package com.syvetra.support;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvetra.pandaavapi.utils.SettingsManager;
import com.syvetra.utils.App;
import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;

/** State of the support feature. */
public class SupportManager {
    public static final String SUPPORT_MODE_FEATURE_VISIBILITY_CHANGED_INTENT =
            "com.syvetra.support.SupportManager.SUPPORT_MODE_FEATURE_VISIBILITY_CHANGED_INTENT";

    private static SupportManager instance;

    public static synchronized SupportManager getInstance() {
        if (instance == null) {
            instance = new SupportManager();
        }
        return instance;
    }

    private SupportManager() {
        // A change of the stored permission changes support mode's visibility.
        new SettingsManager(App.getContext()).addListener(SupportSettings.KEY_SUPPORT_MODE_ALLOWED,
                (key, oldValue, newValue) -> LocalBroadcastManager.getInstance(App.getContext())
                        .sendBroadcast(new Intent(SUPPORT_MODE_FEATURE_VISIBILITY_CHANGED_INTENT)));
    }

    /** The product has support. */
    public boolean isEnabled() {
        return WhiteMarkHelper.getInstance().isAvailable(IdsWhiteMark.HAS_SUPPORT);
    }

    /** The product shows support. */
    public boolean isVisible() {
        return WhiteMarkHelper.getInstance().isVisible(IdsWhiteMark.HAS_SUPPORT);
    }

    /** The administrator allows support mode (stored setting, off until allowed). */
    public boolean isSupportModeAllowed() {
        return new SettingsManager(App.getContext()).getConfigBoolean(SupportSettings.KEY_SUPPORT_MODE_ALLOWED, false);
    }
}
