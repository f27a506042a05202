/*
 * Passes the component and root view through to EmptyBinding and adds no fields, variables or
 * listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** fragment_family_main: binds nothing. */
public class FragmentFamilyMainBinding extends EmptyBinding {
    public FragmentFamilyMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
