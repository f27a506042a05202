/*
 * Hands the component and root view to EmptyBinding, adding no views, variables or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewFamilySupervisorConfigMainProfileListItemBinding extends EmptyBinding {
    public ViewFamilySupervisorConfigMainProfileListItemBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
