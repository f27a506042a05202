/*
 * Hands the component and root view to EmptyBinding and declares no views or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilySupervisedAppUsageDetailsItemBinding extends EmptyBinding {
    public FamilySupervisedAppUsageDetailsItemBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
