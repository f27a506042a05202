/*
 * Passes its component and root to EmptyBinding, adding no views or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPhoneCallBlocksChildItemBinding extends EmptyBinding {
    public FragmentPhoneCallBlocksChildItemBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
