// Stand-in for the antivirus engine: it can't be had here; it reports installed packages whose names are on its stored threat list.
package com.syvetra.engine;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class AntivirusEngine {
    /** SharedPreferences file and key of the threat list (package names) that signature updates would write. */
    public static final String PREFS = "antivirus_engine";
    public static final String KEY_THREAT_LIST = "threat_list";

    /** The installed packages that are on the threat list. */
    public static List<String> scanInstalledPackages(Context context) {
        Set<String> threatList = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getStringSet(KEY_THREAT_LIST, Collections.emptySet());
        List<String> found = new ArrayList<>();
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            if (threatList.contains(app.packageName)) {
                found.add(app.packageName);
            }
        }
        return found;
    }

    /** The signature server can't be had either: no update is ever fetched. */
    public static boolean updateSignatures(Context context) {
        return false;
    }
}
