/*
 * On load, walks the per-app list from FamilyManager.getAppsUsage(1). It inflates one
 * SummaryAppItemView per entry while adding up their times, then stores the formatted total in
 * usage.
 */
package com.syvetra.family.viewmodels.supervised;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.FamilyManager;
import com.syvetra.family.fragments.SummaryAppItemView;
import com.syvetra.family.lists.supervised.SummaryAppItem;
import com.syvetra.utils.App;
import com.universal.trygghet.R;

/** Today's usage on this device: the total, then one row per app used. */
public class SummaryViewModel extends ViewViewModelBase {

    /**
     * Null until onLoad runs. With no usage entries the total stays 0, and the string is built
     * from a formatted zero time.
     */
    public String usage;

    public SummaryViewModel(Fragment fragment, View viewContainer) {
        super(fragment, viewContainer);
    }

    @Override
    public void onLoad() {
        long total = 0;
        for (SummaryAppItem item : FamilyManager.getInstance().getAppsUsage(1)) {
            total += item.time;
            new SummaryAppItemView(fragment, item).inflate((ViewGroup) viewContainer);
        }
        usage = App.getContext().getString(R.string.family_usage_today, FamilyManager.formatTime(total));
    }
}
