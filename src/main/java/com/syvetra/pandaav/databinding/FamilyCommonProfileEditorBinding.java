/*
 * A binding for a layout with nothing to bind; all its behaviour comes from EmptyBinding.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilyCommonProfileEditorBinding extends EmptyBinding {
    public FamilyCommonProfileEditorBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
