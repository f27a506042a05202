package com.syvetra.pandaav.eventlog;

import android.content.Context;

/** Gives the app's event log. */
public class EventLogFactory {
    private EventLogFactory() {
    }

    /** The event log on the app's database; the broadcasts go through the application context. */
    public static EventLog getInstance(Context context) {
        return new EventLog(context.getApplicationContext());
    }
}
