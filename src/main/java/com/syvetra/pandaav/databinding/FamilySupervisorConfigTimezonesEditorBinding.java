/*
 * Passes its component and root to EmptyBinding and declares no views, variables or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilySupervisorConfigTimezonesEditorBinding extends EmptyBinding {
    public FamilySupervisorConfigTimezonesEditorBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
