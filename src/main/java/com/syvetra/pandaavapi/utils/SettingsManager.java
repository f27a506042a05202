/*
 * Wraps the application context's default SharedPreferences with typed getters and setters. The
 * two setters first compare the new value with the stored one. Only on a difference do they write
 * with apply and call the listeners registered for that key. Listeners live in a static map, so a
 * listener added through one instance hears changes made through any other. Callbacks run on the
 * caller's thread, outside the lock, over a snapshot of the listener list.
 */
package com.syvetra.pandaavapi.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Key/value settings in the app's default SharedPreferences. Listeners are shared by every
 * instance and are called only when a stored value actually changes.
 */
public class SettingsManager {

    /** Called when the value of a key it listens to changes. */
    public interface OnItemChange {
        void onItemChangeCallback(String key, Object oldValue, Object newValue);
    }

    /**
     * Every read and write of this map synchronizes on the map itself. Each key maps to its
     * listeners in the order they were added.
     */
    private static final Map<String, List<OnItemChange>> listeners = new HashMap<>();

    private final SharedPreferences prefs;

    public SettingsManager(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public boolean getConfigBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void setConfigBool(String key, boolean value) {
        // A missing key gives null, so the first write of any value notifies listeners with a null
        // old value. Setting true over a stored true writes nothing and calls no listener.
        Object old = prefs.getAll().get(key);
        if (!Objects.equals(old, value)) {
            prefs.edit().putBoolean(key, value).apply();
            notifyChange(key, old, value);
        }
    }

    public String getConfigString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void setConfigString(String key, String value) {
        // A value stored under this key with another type never equals the string, so it is
        // overwritten and the listeners receive the old object.
        Object old = prefs.getAll().get(key);
        if (!Objects.equals(old, value)) {
            prefs.edit().putString(key, value).apply();
            notifyChange(key, old, value);
        }
    }

    public int getConfigInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    /** Adds a listener for changes of key; adding the same listener twice keeps one. */
    public void addListener(String key, OnItemChange listener) {
        synchronized (listeners) {
            List<OnItemChange> list = listeners.get(key);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(key, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    private static void notifyChange(String key, Object oldValue, Object newValue) {
        List<OnItemChange> copy;
        synchronized (listeners) {
            List<OnItemChange> list = listeners.get(key);
            if (list == null) {
                return;
            }
            // The copy is taken under the lock, so a callback can add listeners without a
            // ConcurrentModificationException, and no callback runs while the lock is held.
            copy = new ArrayList<>(list);
        }
        for (OnItemChange listener : copy) {
            listener.onItemChangeCallback(key, oldValue, newValue);
        }
    }
}
