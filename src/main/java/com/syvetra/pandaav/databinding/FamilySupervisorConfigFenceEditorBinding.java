/*
 * Hands the component and root view to EmptyBinding and declares nothing else.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilySupervisorConfigFenceEditorBinding extends EmptyBinding {
    public FamilySupervisorConfigFenceEditorBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
