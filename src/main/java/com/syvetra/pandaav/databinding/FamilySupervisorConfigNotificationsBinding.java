/*
 * Passes the component and root straight to EmptyBinding, adding no views, variables or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilySupervisorConfigNotificationsBinding extends EmptyBinding {
    public FamilySupervisorConfigNotificationsBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
