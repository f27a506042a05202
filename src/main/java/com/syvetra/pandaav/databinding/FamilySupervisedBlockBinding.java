/*
 * The constructor finds the image, name and block-description views, and bind copies a
 * SupervisedBlockViewModel's image, name and description onto them. No click handling is set.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syvetra.family.viewmodels.supervised.SupervisedBlockViewModel;
import com.universal.trygghet.R;

/** family_supervised_block bound to its SupervisedBlockViewModel (vmObj). */
public class FamilySupervisedBlockBinding extends FamilyBinding<SupervisedBlockViewModel> {
    private final ImageView image;
    private final TextView name;
    private final TextView description;

    public FamilySupervisedBlockBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        image = root.findViewById(R.id.family_app_image);
        name = root.findViewById(R.id.family_app_name);
        // Each id must exist in the inflated layout, since findViewById returns null otherwise and
        // bind would then fail.
        description = root.findViewById(R.id.family_block_description);
    }

    @Override
    void bind(SupervisedBlockViewModel vm) {
        image.setImageDrawable(vm.image);
        name.setText(vm.name);
        description.setText(vm.description);
    }
}
