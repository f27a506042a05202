/*
 * Hands the component and root view to EmptyBinding and adds no views or listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentShopGenericPromoListBinding extends EmptyBinding {
    public FragmentShopGenericPromoListBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
