/*
 * Hands the component and root view to EmptyBinding and adds nothing else.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPasLoginBinding extends EmptyBinding {
    public FragmentPasLoginBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
