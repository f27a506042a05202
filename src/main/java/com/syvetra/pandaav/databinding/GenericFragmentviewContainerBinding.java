/*
 * Passes the component and root view through to EmptyBinding and adds no views, variables or
 * listeners of its own.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** generic_fragmentview_container: binds nothing. */
public class GenericFragmentviewContainerBinding extends EmptyBinding {
    public GenericFragmentviewContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
