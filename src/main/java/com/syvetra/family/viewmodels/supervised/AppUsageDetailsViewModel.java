/*
 * Loads a seven-day usage summary for the package named in the fragment's arguments and turns it
 * into display strings for the details layout.
 */
package com.syvetra.family.viewmodels.supervised;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.FamilyManager;
import com.syvetra.family.lists.supervised.SummaryAppItem;
import com.syvetra.utils.App;
import com.universal.trygghet.R;

import java.text.DateFormat;
import java.util.Date;

/** The app that the fragment's arguments name: its time over the last week and when it was last used. */
public class AppUsageDetailsViewModel extends ViewViewModelBase {

    private static final int DAYS = 7;

    public String name;
    public Drawable image;
    public String usage;
    public String date;

    public AppUsageDetailsViewModel(Fragment fragment, View viewContainer) {
        super(fragment, viewContainer);
    }

    @Override
    public void onLoad() {
        String packageName = fragment.requireArguments().getString(FamilyManager.KEY_PACKAGE_NAME);
        // Covers today and the six days before it, from midnight. A null result leaves all four
        // fields null.
        SummaryAppItem item = FamilyManager.getInstance().getAppUsage(packageName, DAYS);
        if (item != null) {
            name = item.name;
            image = item.image;
            // Total foreground time over the week, as hours and minutes.
            usage = App.getContext().getString(R.string.family_usage_week, FamilyManager.formatTime(item.time));
            // lastTimeUsed is the latest value across the week's daily entries, formatted as a
            // short date and time in the default locale.
            date = App.getContext().getString(R.string.family_last_used,
                    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(item.lastTimeUsed)));
        }
    }
}
