/*
 * Looks up the image, name, usage and last-used views once, and each bind copies the matching
 * AppUsageDetailsViewModel fields onto them. No listeners are set, so the screen only shows data.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syvetra.family.viewmodels.supervised.AppUsageDetailsViewModel;
import com.universal.trygghet.R;

/** family_supervised_app_usage_details bound to its AppUsageDetailsViewModel (vmObj). */
public class FamilySupervisedAppUsageDetailsBinding extends FamilyBinding<AppUsageDetailsViewModel> {
    private final ImageView image;
    private final TextView name;
    private final TextView usage;
    private final TextView date;

    public FamilySupervisedAppUsageDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        image = root.findViewById(R.id.family_app_image);
        name = root.findViewById(R.id.family_app_name);
        usage = root.findViewById(R.id.family_app_usage);
        // The last-used view is held in the field named date, which takes the view model's date.
        date = root.findViewById(R.id.family_app_last_used);
    }

    @Override
    void bind(AppUsageDetailsViewModel vm) {
        image.setImageDrawable(vm.image);
        name.setText(vm.name);
        usage.setText(vm.usage);
        date.setText(vm.date);
    }
}
