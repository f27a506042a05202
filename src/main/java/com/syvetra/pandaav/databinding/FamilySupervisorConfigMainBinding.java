/*
 * Hands its component and root to EmptyBinding and adds no fields or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilySupervisorConfigMainBinding extends EmptyBinding {
    public FamilySupervisorConfigMainBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
