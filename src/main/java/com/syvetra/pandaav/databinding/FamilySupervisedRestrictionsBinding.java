/*
 * Adds nothing to EmptyBinding; the constructor only passes the component and root view through.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** family_supervised_restrictions: binds nothing. */
public class FamilySupervisedRestrictionsBinding extends EmptyBinding {
    public FamilySupervisedRestrictionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
