/*
 * Passes the component and root to EmptyBinding and adds nothing.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentRssBinding extends EmptyBinding {
    public FragmentRssBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
