/*
 * Passes its component and root to EmptyBinding and adds nothing else.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilyProfileEditorBinding extends EmptyBinding {
    public FamilyProfileEditorBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
