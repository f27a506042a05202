/*
 * Shows an observable description text and forwards the confirm button's click to the current view
 * model's onConfirm.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syvetra.family.viewmodels.supervised.ConfirmEmergencyViewModel;
import com.universal.trygghet.R;

/** family_supervised_confirm_emergency bound to its ConfirmEmergencyViewModel (vmObj). */
public class FamilySupervisedConfirmEmergencyBinding extends FamilyBinding<ConfirmEmergencyViewModel> {
    private final TextView description;

    public FamilySupervisedConfirmEmergencyBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 1 where the other family bindings here pass 0, matching the one field that bind
        // registers at slot 0.
        super(bindingComponent, root, 1);
        description = root.findViewById(R.id.family_emergency_description);
        root.findViewById(R.id.family_emergency_confirm).setOnClickListener(v -> vmObj.onConfirm());
    }

    @Override
    void bind(ConfirmEmergencyViewModel vm) {
        // Registering the observable lets later changes to description reach the view, not only
        // its value at bind time.
        updateRegistration(0, vm.description);
        description.setText(vm.description.get());
    }
}
