/*
 * Hands the component and root to EmptyBinding and adds no views or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilySupervisorConfigFencesBinding extends EmptyBinding {
    public FamilySupervisorConfigFencesBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
