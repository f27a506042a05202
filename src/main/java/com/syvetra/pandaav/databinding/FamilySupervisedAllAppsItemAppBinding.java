/*
 * Passes the component and root to EmptyBinding, adding no views, variables or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilySupervisedAllAppsItemAppBinding extends EmptyBinding {
    public FamilySupervisedAllAppsItemAppBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
