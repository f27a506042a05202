/*
 * Passes the component and root to EmptyBinding and declares nothing of its own.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class NotificationCenterItemBinding extends EmptyBinding {
    public NotificationCenterItemBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
