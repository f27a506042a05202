/*
 * Hands the component and root view to EmptyBinding and adds no fields of its own.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPhoneCallBlocksGroupItemBinding extends EmptyBinding {
    public FragmentPhoneCallBlocksGroupItemBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
