/*
 * Hands the component and root view to EmptyBinding, adding no fields or listeners of its own.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilySupervisorConfigTimezonesItemBinding extends EmptyBinding {
    public FamilySupervisorConfigTimezonesItemBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
