/*
 * Hands the component and root view to EmptyBinding, adding no views or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilySupervisedProfileEditorGenericPartBinding extends EmptyBinding {
    public FamilySupervisedProfileEditorGenericPartBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
