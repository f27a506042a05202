/*
 * Passes its component and root straight to EmptyBinding, adding no views, variables or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilySupervisorConfigFenceEditorRemoveFenceBinding extends EmptyBinding {
    public FamilySupervisorConfigFenceEditorRemoveFenceBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
