/*
 * Passes the component and root view through to EmptyBinding and adds no fields or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilyHomeSupervisorParentalControlTileBinding extends EmptyBinding {
    public FamilyHomeSupervisorParentalControlTileBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
