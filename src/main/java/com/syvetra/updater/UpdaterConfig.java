package com.syvetra.updater;

import com.syvetra.pandaavapi.utils.SettingsManager;
import com.syvetra.utils.App;

/** When the signatures need an update. */
public class UpdaterConfig {
    /** Settings key: time (ms) of the last successful signature update. */
    public static final String KEY_LAST_UPDATE = "UPDATER_LAST_UPDATE";
    static final long UPDATE_INTERVAL_MS = 24L * 60 * 60 * 1000;

    /** An update is due when the last one is older than a day, or none was made yet. */
    public static boolean isUpdateAvailable() {
        long last = Long.parseLong(new SettingsManager(App.getContext()).getConfigString(KEY_LAST_UPDATE, "0"));
        return System.currentTimeMillis() - last >= UPDATE_INTERVAL_MS;
    }
}
