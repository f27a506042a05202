// Stand-in for the analytics and statistics back ends: they can't be had here, so it only logs what would be sent.
package com.syvetra.utils.stats;

import com.syvetra.pandaavapi.utils.Log;

public class AnalyticsBackend {
    private static final String TAG = "AnalyticsBackend";

    public static void send(String channel, String hit) {
        Log.i(TAG, "would send to " + channel + ": " + hit);
    }
}
