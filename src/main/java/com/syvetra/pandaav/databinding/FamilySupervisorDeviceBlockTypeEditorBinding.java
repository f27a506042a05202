/*
 * Passes the component and root straight to EmptyBinding and adds no views, variables or
 * listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilySupervisorDeviceBlockTypeEditorBinding extends EmptyBinding {
    public FamilySupervisorDeviceBlockTypeEditorBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
