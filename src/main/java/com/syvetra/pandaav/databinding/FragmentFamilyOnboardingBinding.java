package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentFamilyOnboardingBinding extends EmptyBinding {
    public FragmentFamilyOnboardingBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
