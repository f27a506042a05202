/*
 * On load, adds the summary view and then the restrictions view into the layout's
 * family_home_content group. The emergency click opens the confirmation view as a screen above
 * this one.
 */
package com.syvetra.family.viewmodels.supervised;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.fragments.ConfirmEmergencyView;
import com.syvetra.family.fragments.RestrictionsView;
import com.syvetra.family.fragments.SummaryView;
import com.syvetra.family.ui.FragmentFamily;
import com.universal.trygghet.R;

/** The supervised device's home: its usage summary and its restrictions, and the emergency alert. */
public class HomeSupervisedViewModel extends ViewViewModelBase {

    public HomeSupervisedViewModel(Fragment fragment, View viewContainer) {
        super(fragment, viewContainer);
    }

    @Override
    public void onLoad() {
        // Runs from onLoad, which bindTo calls once the layout is inflated, so the content group
        // already exists here.
        ViewGroup content = viewContainer.findViewById(R.id.family_home_content);
        // Each inflate appends to content, so the summary comes before the restrictions.
        new SummaryView(fragment, viewContainer).inflate(content);
        new RestrictionsView(fragment, viewContainer).inflate(content);
    }

    public void onEmergencyClick() {
        // Passes no arguments, because the confirmation view reads no package name.
        FragmentFamily.showView(fragment, host -> new ConfirmEmergencyView(host, viewContainer), null);
    }
}
