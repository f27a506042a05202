/*
 * Writes nothing into views. Its only work is a click listener on family_home_emergency that
 * forwards the tap to the view model held in vmObj.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvetra.family.viewmodels.supervised.HomeSupervisedViewModel;
import com.universal.trygghet.R;

/** family_home_supervised bound to its HomeSupervisedViewModel (vmObj). */
public class FamilyHomeSupervisedBinding extends FamilyBinding<HomeSupervisedViewModel> {

    public FamilyHomeSupervisedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // vmObj is read at click time, so setVariable must have supplied it before the button is
        // tapped.
        root.findViewById(R.id.family_home_emergency).setOnClickListener(v -> vmObj.onEmergencyClick());
    }

    @Override
    void bind(HomeSupervisedViewModel vm) {
    }
}
