package com.syvetra.rss;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvetra.utils.App;
import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;

/**
 * The news feature. News items are stored in their own SharedPreferences file, one entry per
 * item id whose int value holds the READ and CRITICAL flags.
 */
public class RssManager {
    public static final String MESSAGE_RSS_ITEMS_CHANGED = "com.syvetra.rss.MESSAGE_RSS_ITEMS_CHANGED";
    private static final String PREFS = "rss_items";
    private static final int READ = 1;
    private static final int CRITICAL = 2;

    private static RssManager instance;

    public static synchronized RssManager getInstance() {
        if (instance == null) {
            instance = new RssManager();
        }
        return instance;
    }

    /** The product has the news feature. */
    public boolean isEnabled() {
        return WhiteMarkHelper.getInstance().isAvailable(IdsWhiteMark.HAS_RSS);
    }

    /** The product shows the news feature. */
    public boolean isVisible() {
        return WhiteMarkHelper.getInstance().isVisible(IdsWhiteMark.HAS_RSS);
    }

    public RssCounters getCounters() {
        int total = 0;
        int read = 0;
        int critical = 0;
        for (Object value : prefs().getAll().values()) {
            int flags = (Integer) value;
            total++;
            if ((flags & READ) != 0) {
                read++;
            }
            if ((flags & CRITICAL) != 0) {
                critical++;
            }
        }
        return new RssCounters(total, read, critical);
    }

    /** Adds or updates a news item and tells the listeners that the items changed. */
    public void storeItem(String id, boolean read, boolean critical) {
        prefs().edit().putInt(id, (read ? READ : 0) | (critical ? CRITICAL : 0)).apply();
        LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(new Intent(MESSAGE_RSS_ITEMS_CHANGED));
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
