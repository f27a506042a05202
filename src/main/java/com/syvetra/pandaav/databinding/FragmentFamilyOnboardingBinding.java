/*
 * Exposes the onboarding screen's supervised button as a public field for code outside the binding
 * to use.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.universal.trygghet.R;

public class FragmentFamilyOnboardingBinding extends EmptyBinding {
    public final Button familyOnboardingSupervised;

    public FragmentFamilyOnboardingBinding(DataBindingComponent c, View root) {
        super(c, root);
        // Looked up once, after the superclass is set up; the field stays null if the layout lacks
        // this id.
        familyOnboardingSupervised = root.findViewById(R.id.family_onboarding_supervised);
    }
}
