/*
 * Passes the component and root straight to EmptyBinding and declares nothing of its own.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FamilyProfilesLastLocationListItemBinding extends EmptyBinding {
    public FamilyProfilesLastLocationListItemBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
