/*
 * Passes the component and root straight to EmptyBinding and adds no views or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilyHomeSupervisorConfigTileBinding extends EmptyBinding {
    public FamilyHomeSupervisorConfigTileBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
