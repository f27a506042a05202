/*
 * Builds plain-text hits and hands them, with the tracker's enum name, to AnalyticsBackend.
 * Screens always go to APP_TRACKER, and events go there too unless trackEventWith names another
 * tracker.
 */
package com.syvetra.utils;

import com.syvetra.utils.stats.AnalyticsBackend;

/** Screen and event tracking; hits go to the analytics back end of their tracker. */
public class AnalyticsTracker {

    public enum Tracker { APP_TRACKER, INSTALL_EVENTS_TRACKER }

    public static void trackScreen(String screen) {
        AnalyticsBackend.send(Tracker.APP_TRACKER.name(), "screen=" + screen);
    }

    public static void trackEvent(String category, String action, String label) {
        trackEventWith(Tracker.APP_TRACKER, category, action, label);
    }

    public static void trackEventWith(Tracker tracker, String category, String action, String label) {
        // Null arguments appear as the text "null"; for example, a null label gives "label=null".
        AnalyticsBackend.send(tracker.name(),
                "event category=" + category + " action=" + action + " label=" + label);
    }
}
