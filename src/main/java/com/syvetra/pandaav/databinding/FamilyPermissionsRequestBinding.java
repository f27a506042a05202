/*
 * Hands the component and root to EmptyBinding; no views, variables or listeners are added.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilyPermissionsRequestBinding extends EmptyBinding {
    public FamilyPermissionsRequestBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
