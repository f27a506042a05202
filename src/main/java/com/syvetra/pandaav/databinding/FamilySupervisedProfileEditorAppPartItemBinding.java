/*
 * Hands its component and root view to EmptyBinding and adds no fields or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilySupervisedProfileEditorAppPartItemBinding extends EmptyBinding {
    public FamilySupervisedProfileEditorAppPartItemBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
