/*
 * Passes its component and root to EmptyBinding and adds nothing.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentVpnBinding extends EmptyBinding {
    public FragmentVpnBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
