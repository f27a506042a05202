/*
 * Passes the component and root straight to EmptyBinding and adds nothing more.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPhoneCallBinding extends EmptyBinding {
    public FragmentPhoneCallBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
