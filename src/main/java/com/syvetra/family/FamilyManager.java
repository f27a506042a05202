/*
 * Keeps this device's profile type and blocked package names as SettingsManager config strings.
 * Builds per-app usage summaries from the platform's daily usage buckets, joined with
 * PackageManager labels and icons. The blocked set is stored as one comma-joined string, so each
 * change reads it, edits a fresh copy and writes it back whole. getAppUsage only filters the
 * result of getAppsUsage, so asking about one app still queries and loads every used app.
 */
package com.syvetra.family;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.syvetra.family.datamodel.UserProfileType;
import com.syvetra.family.lists.supervised.SummaryAppItem;
import com.syvetra.pandaavapi.utils.Log;
import com.syvetra.pandaavapi.utils.SettingsManager;
import com.syvetra.utils.App;
import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;
import com.universal.trygghet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The family feature on this device: its profile type and the apps blocked for it, kept in the
 * settings, and its apps' usage, as the platform reports it.
 */
public class FamilyManager {

    private static final String TAG = "FamilyManager";

    /** Argument naming the app that a family screen shows. */
    public static final String KEY_PACKAGE_NAME = "family_package_name";

    private static final String KEY_PROFILE_TYPE = "family_profile_type";
    private static final String KEY_BLOCKED_PACKAGES = "family_blocked_packages";

    private static FamilyManager instance = null;

    public static synchronized FamilyManager getInstance() {
        if (instance == null) {
            instance = new FamilyManager();
        }
        return instance;
    }

    /** Whether the product shows the family feature. */
    public boolean isVisible() {
        return WhiteMarkHelper.getInstance().isVisible(IdsWhiteMark.HAS_FAMILY);
    }

    public UserProfileType getUserProfileType() {
        // With nothing stored this falls back to UNKNOWN; valueOf throws IllegalArgumentException
        // if the stored text is not a constant's name.
        return UserProfileType.valueOf(settings().getConfigString(KEY_PROFILE_TYPE, UserProfileType.UNKNOWN.name()));
    }

    public void setUserProfileType(UserProfileType type) {
        settings().setConfigString(KEY_PROFILE_TYPE, type.name());
    }

    public boolean isAppBlocked(String packageName) {
        return blockedPackages().contains(packageName);
    }

    /**
     * Package names must not contain commas, because the stored list is read back by splitting on
     * them.
     */
    public void setAppBlocked(String packageName, boolean blocked) {
        Set<String> packages = blockedPackages();
        if (blocked) {
            packages.add(packageName);
        } else {
            packages.remove(packageName);
        }
        // Written in TreeSet order, so the stored string is sorted and holds each name once, even
        // when the same package is added twice.
        settings().setConfigString(KEY_BLOCKED_PACKAGES, TextUtils.join(",", packages));
    }

    /**
     * The installed apps used in the last days (today and the days - 1 before it), most used
     * first, each with its share of their total time.
     */
    public List<SummaryAppItem> getAppsUsage(int days) {
        long now = System.currentTimeMillis();
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(now);
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        // Moves back to midnight days - 1 days ago. With days = 7 on a Wednesday at 15:00, the
        // window starts the previous Thursday at 00:00, which is seven calendar days counting
        // today. With days = 1 it starts at today's midnight.
        from.add(Calendar.DAY_OF_YEAR, 1 - days);

        Context context = App.getContext();
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        Map<String, long[]> usage = new HashMap<>();
        // The query can return several daily entries for one package. Each package's foreground
        // times are summed into slot 0, and the latest last-used time is kept in slot 1.
        for (UsageStats stats : usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, from.getTimeInMillis(), now)) {
            long[] app = usage.get(stats.getPackageName());
            if (app == null) {
                app = new long[2];
                usage.put(stats.getPackageName(), app);
            }
            app[0] += stats.getTotalTimeInForeground();
            app[1] = Math.max(app[1], stats.getLastTimeUsed());
        }

        PackageManager pm = context.getPackageManager();
        List<SummaryAppItem> items = new ArrayList<>();
        long total = 0;
        for (Map.Entry<String, long[]> app : usage.entrySet()) {
            // Apps with no foreground time are dropped, so they neither appear in the list nor
            // count toward the total.
            if (app.getValue()[0] == 0) {
                continue;
            }
            try {
                ApplicationInfo info = pm.getApplicationInfo(app.getKey(), 0);
                items.add(new SummaryAppItem(app.getKey(), pm.getApplicationLabel(info).toString(),
                        pm.getApplicationIcon(info), app.getValue()[0], app.getValue()[1]));
                // Only apps still installed add to total, so the percentages divide up the listed
                // apps' time alone.
                total += app.getValue()[0];
            } catch (PackageManager.NameNotFoundException e) {
                Log.d(TAG, "used but no longer installed: " + app.getKey());
            }
        }
        for (SummaryAppItem item : items) {
            // Each app gets its rounded share of total: 90 and 30 minutes out of 120 give 75 and
            // 25. total is positive whenever this loop runs, since every kept item has positive
            // time.
            item.timePercent = Math.round(item.time * 100f / total);
        }
        // The arguments are compared in reverse, so the most used app comes first.
        Collections.sort(items, (a, b) -> Long.compare(b.time, a.time));
        return items;
    }

    /** The usage of one app over the last days, or null when it was not used. */
    public SummaryAppItem getAppUsage(String packageName, int days) {
        // Returns null when the app was unused in the window, had zero foreground time, or is no
        // longer installed.
        for (SummaryAppItem item : getAppsUsage(days)) {
            if (item.packageName.equals(packageName)) {
                return item;
            }
        }
        return null;
    }

    /** Arguments naming the app that a family screen shows. */
    public static Bundle appArguments(String packageName) {
        Bundle args = new Bundle();
        args.putString(KEY_PACKAGE_NAME, packageName);
        return args;
    }

    /** A time span as hours and minutes. */
    public static String formatTime(long millis) {
        // Truncates to whole minutes: 5,430,000 ms is 90 minutes, passed to the string as 1 and
        // 30.
        long minutes = millis / 60000;
        return App.getContext().getString(R.string.family_time, minutes / 60, minutes % 60);
    }

    private Set<String> blockedPackages() {
        // An empty stored string splits to no entries, so nothing stored means nothing blocked.
        // Each call returns a new set, so edits stay local until they are written back.
        return new TreeSet<>(Arrays.asList(TextUtils.split(settings().getConfigString(KEY_BLOCKED_PACKAGES, ""), ",")));
    }

    private SettingsManager settings() {
        return new SettingsManager(App.getContext());
    }
}
