/*
 * Hands the component and root view to EmptyBinding and adds nothing else.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class NotificationCenterBinding extends EmptyBinding {
    public NotificationCenterBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
