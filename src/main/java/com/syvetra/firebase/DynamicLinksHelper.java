/*
 * Stores the link and its Play Store flag as two config entries in SettingsManager. Clearing
 * writes a null link and false, so both keys are reset together.
 */
package com.syvetra.firebase;

import com.syvetra.pandaavapi.utils.SettingsManager;
import com.syvetra.utils.App;

/** Keeps the dynamic link that opened the app in the settings. */
public class DynamicLinksHelper {
    public static final String KEY_DYNAMIC_LINK = "DYNAMIC_LINK";
    public static final String KEY_DYNAMIC_LINK_FROM_PLAY_STORE = "DYNAMIC_LINK_FROM_PLAY_STORE";

    /**
     * Both values go under fixed keys, so each save replaces the previous link and flag.
     */
    public static void saveDynamicLink(String link, boolean fromPlayStore) {
        SettingsManager settings = new SettingsManager(App.getContext());
        settings.setConfigString(KEY_DYNAMIC_LINK, link);
        settings.setConfigBool(KEY_DYNAMIC_LINK_FROM_PLAY_STORE, fromPlayStore);
    }

    public static void clearDynamicLink() {
        SettingsManager settings = new SettingsManager(App.getContext());
        settings.setConfigString(KEY_DYNAMIC_LINK, null);
        settings.setConfigBool(KEY_DYNAMIC_LINK_FROM_PLAY_STORE, false);
    }
}
