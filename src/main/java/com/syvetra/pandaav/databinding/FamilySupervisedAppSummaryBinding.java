/*
 * Finds the row's image, name, time, percent and blocked views once, and each bind copies an
 * AppSummaryViewModel onto them. The details click reads vmObj when the tap happens, so it reaches
 * whichever view model is current then.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syvetra.family.viewmodels.supervised.AppSummaryViewModel;
import com.universal.trygghet.R;

/** family_supervised_app_summary bound to its AppSummaryViewModel (vmObj). */
public class FamilySupervisedAppSummaryBinding extends FamilyBinding<AppSummaryViewModel> {
    private final ImageView image;
    private final TextView name;
    private final TextView time;
    private final TextView percent;
    private final View blocked;

    public FamilySupervisedAppSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        image = root.findViewById(R.id.family_app_image);
        name = root.findViewById(R.id.family_app_name);
        time = root.findViewById(R.id.family_app_time);
        percent = root.findViewById(R.id.family_app_percent);
        blocked = root.findViewById(R.id.family_app_blocked);
        // Only the details view takes this click, not the whole row.
        root.findViewById(R.id.family_app_details).setOnClickListener(v -> vmObj.onDetailsClick());
    }

    @Override
    void bind(AppSummaryViewModel vm) {
        image.setImageDrawable(vm.image);
        name.setText(vm.name);
        time.setText(vm.time);
        // The text comes from formatting timePercent through the family_percent string resource,
        // not from the raw number.
        percent.setText(percent.getContext().getString(R.string.family_percent, vm.timePercent));
        // GONE rather than INVISIBLE, so an unblocked app's marker takes no room in the row.
        blocked.setVisibility(vm.isBlock ? View.VISIBLE : View.GONE);
    }
}
