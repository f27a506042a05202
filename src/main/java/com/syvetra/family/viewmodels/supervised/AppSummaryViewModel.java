/*
 * Reads the package name from the hosting fragment's arguments, then fills its public fields from
 * the block list and a one-day usage query. The fields are plain rather than observable, and
 * bindTo runs onLoad before executePendingBindings, so the layout shows whatever onLoad left. The
 * details click passes the same arguments on, so the details screen sees the same package.
 */
package com.syvetra.family.viewmodels.supervised;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.FamilyManager;
import com.syvetra.family.fragments.AppUsageDetailsView;
import com.syvetra.family.lists.supervised.SummaryAppItem;
import com.syvetra.family.ui.FragmentFamily;

/** Today's usage of the app that the fragment's arguments name, and whether it is blocked. */
public class AppSummaryViewModel extends ViewViewModelBase {

    public String name;
    public Drawable image;
    public String time;
    public int timePercent;
    public boolean isBlock;

    public AppSummaryViewModel(Fragment fragment, View viewContainer) {
        super(fragment, viewContainer);
    }

    @Override
    public void onLoad() {
        String packageName = fragment.requireArguments().getString(FamilyManager.KEY_PACKAGE_NAME);
        isBlock = FamilyManager.getInstance().isAppBlocked(packageName);
        // One day means since today's midnight. If the app has no foreground time today, item is
        // null: name, image and time stay null and timePercent stays 0.
        SummaryAppItem item = FamilyManager.getInstance().getAppUsage(packageName, 1);
        if (item != null) {
            name = item.name;
            image = item.image;
            time = FamilyManager.formatTime(item.time);
            // This is the app's share of all listed apps' time today, not a share of the day.
            timePercent = item.timePercent;
        }
    }

    public void onDetailsClick() {
        FragmentFamily.showView(fragment, AppUsageDetailsView::new, fragment.getArguments());
    }
}
