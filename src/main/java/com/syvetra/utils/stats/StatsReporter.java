/*
 * Sends a start event to AnalyticsBackend that carries an installation id. The id is generated on
 * the first call and kept in the settings, so later starts report the same value.
 */
package com.syvetra.utils.stats;

import android.content.Context;

import com.syvetra.pandaavapi.utils.SettingsManager;

import java.util.UUID;

/** Usage statistics: an installation id kept in the settings, reported on each start. */
public class StatsReporter {
    public static final String INSTALLATION_ID = "StatsReporter.INSTALLATION_ID";

    public static void init(Context context) {
        SettingsManager settings = new SettingsManager(context);
        String id = settings.getConfigString(INSTALLATION_ID, null);
        if (id == null) {
            // A random UUID is stored before it is sent, so it is created only once per settings
            // store.
            id = UUID.randomUUID().toString();
            settings.setConfigString(INSTALLATION_ID, id);
        }
        AnalyticsBackend.send("STATS", "start installation=" + id);
    }
}
