/*
 * Both getters go through read, which loads the stored set for its key and copies it into a new
 * list, sorted in natural string order when asked.
 */
package com.syvetra.engine;

import android.content.Context;

import com.syvetra.pandaavapi.commons.IExclusionsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

/** Exclusions stored as two string sets (file paths, package names) in their own SharedPreferences file. */
public class ExclusionsManager implements IExclusionsManager {
    public static final String PREFS = "engine_exclusions";
    public static final String KEY_FILES = "files";
    public static final String KEY_PACKAGES = "packages";

    private final Context context;

    ExclusionsManager(Context context) {
        this.context = context;
    }

    @Override
    public ArrayList<String> getFileExclusions(boolean sorted) {
        return read(KEY_FILES, sorted);
    }

    @Override
    public ArrayList<String> getPackageExclusions(boolean sorted) {
        return read(KEY_PACKAGES, sorted);
    }

    private ArrayList<String> read(String key, boolean sorted) {
        // A missing key yields the empty set, so nothing stored gives an empty list, never null.
        Set<String> stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getStringSet(key, Collections.emptySet());
        // Callers get their own list to change; the set that getStringSet returns must not be
        // modified.
        ArrayList<String> list = new ArrayList<>(stored);
        if (sorted) {
            // Sorting is skipped when not requested, and the list then follows the set's own
            // iteration order.
            Collections.sort(list);
        }
        return list;
    }
}
