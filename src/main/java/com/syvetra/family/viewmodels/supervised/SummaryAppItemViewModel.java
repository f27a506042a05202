/*
 * Turns one SummaryAppItem into ready-to-show fields for a usage row. The raw time is formatted
 * once with FamilyManager.formatTime, and the percentage is passed through unchanged. A tap opens
 * AppSummaryView with arguments built from the private package name.
 */
package com.syvetra.family.viewmodels.supervised;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.FamilyManager;
import com.syvetra.family.fragments.AppSummaryView;
import com.syvetra.family.lists.supervised.SummaryAppItem;
import com.syvetra.family.ui.FragmentFamily;

/** One app's row in the usage summary; tapping it opens the app's summary. */
public class SummaryAppItemViewModel extends ViewViewModelBase {

    public final String name;
    public final Drawable image;
    public final String time;
    public final int timePercent;
    private final String packageName;

    public SummaryAppItemViewModel(Fragment fragment, View viewContainer, SummaryAppItem item) {
        super(fragment, viewContainer);
        name = item.name;
        image = item.image;
        // The time is formatted here, at construction, so the binding reads a finished string and
        // never the raw time.
        time = FamilyManager.formatTime(item.time);
        timePercent = item.timePercent;
        packageName = item.packageName;
    }

    public void onClick() {
        FragmentFamily.showView(fragment, AppSummaryView::new, FamilyManager.appArguments(packageName));
    }
}
