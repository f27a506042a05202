/*
 * Passes the component and root view to EmptyBinding and declares nothing of its own.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentCallLogsListItemBinding extends EmptyBinding {
    public FragmentCallLogsListItemBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
