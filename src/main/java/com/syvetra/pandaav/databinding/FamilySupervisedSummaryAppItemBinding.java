/*
 * Shows one app of the usage summary list: bind copies image, name and time from a
 * SummaryAppItemViewModel and formats timePercent into the percent view. A tap anywhere on the row
 * calls the current view model's onClick.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syvetra.family.viewmodels.supervised.SummaryAppItemViewModel;
import com.universal.trygghet.R;

/** family_supervised_summary_app_item bound to its SummaryAppItemViewModel (vmObj). */
public class FamilySupervisedSummaryAppItemBinding extends FamilyBinding<SummaryAppItemViewModel> {
    private final ImageView image;
    private final TextView name;
    private final TextView time;
    private final TextView percent;

    public FamilySupervisedSummaryAppItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        image = root.findViewById(R.id.family_app_image);
        name = root.findViewById(R.id.family_app_name);
        time = root.findViewById(R.id.family_app_time);
        percent = root.findViewById(R.id.family_app_percent);
        root.setOnClickListener(v -> vmObj.onClick());
    }

    @Override
    void bind(SummaryAppItemViewModel vm) {
        image.setImageDrawable(vm.image);
        name.setText(vm.name);
        time.setText(vm.time);
        // timePercent is the format argument of family_percent, so the shown text follows that
        // resource.
        percent.setText(percent.getContext().getString(R.string.family_percent, vm.timePercent));
    }
}
