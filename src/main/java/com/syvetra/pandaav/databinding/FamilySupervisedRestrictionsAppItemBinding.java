/*
 * Shows one app in the restrictions list: bind copies a RestrictionsAppItemViewModel's image and
 * name and shows the blocked marker only when isBlock is true. The row's click goes to the current
 * view model's onClick.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syvetra.family.viewmodels.supervised.RestrictionsAppItemViewModel;
import com.universal.trygghet.R;

/** family_supervised_restrictions_app_item bound to its RestrictionsAppItemViewModel (vmObj). */
public class FamilySupervisedRestrictionsAppItemBinding extends FamilyBinding<RestrictionsAppItemViewModel> {
    private final ImageView image;
    private final TextView name;
    private final View blocked;

    public FamilySupervisedRestrictionsAppItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        image = root.findViewById(R.id.family_app_image);
        name = root.findViewById(R.id.family_app_name);
        blocked = root.findViewById(R.id.family_app_blocked);
        // The listener sits on the root, so a tap anywhere in the row counts.
        root.setOnClickListener(v -> vmObj.onClick());
    }

    @Override
    void bind(RestrictionsAppItemViewModel vm) {
        image.setImageDrawable(vm.image);
        name.setText(vm.name);
        blocked.setVisibility(vm.isBlock ? View.VISIBLE : View.GONE);
    }
}
