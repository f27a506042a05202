/*
 * Hands the component and root view to EmptyBinding and declares no views, variables or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPhoneCallBlocksByUserListItemBinding extends EmptyBinding {
    public FragmentPhoneCallBlocksByUserListItemBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
