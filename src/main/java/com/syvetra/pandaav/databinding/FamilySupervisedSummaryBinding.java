/*
 * Puts a SummaryViewModel's usage text into a single view; no listeners are set and bind registers
 * nothing, so the text changes only when bind runs again.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syvetra.family.viewmodels.supervised.SummaryViewModel;
import com.universal.trygghet.R;

/** family_supervised_summary bound to its SummaryViewModel (vmObj). */
public class FamilySupervisedSummaryBinding extends FamilyBinding<SummaryViewModel> {
    private final TextView usage;

    public FamilySupervisedSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        usage = root.findViewById(R.id.family_summary_usage);
    }

    @Override
    void bind(SummaryViewModel vm) {
        usage.setText(vm.usage);
    }
}
