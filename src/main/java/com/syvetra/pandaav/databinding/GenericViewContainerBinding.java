/*
 * Passes its component and root view to EmptyBinding and declares no fields, variables or
 * listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** generic_view_container: binds nothing. */
public class GenericViewContainerBinding extends EmptyBinding {
    public GenericViewContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
