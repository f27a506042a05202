/*
 * Hands the component and root to EmptyBinding and adds no views, variables or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GenericPermissionsRequestBinding extends EmptyBinding {
    public GenericPermissionsRequestBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
