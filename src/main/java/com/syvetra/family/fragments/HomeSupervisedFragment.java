/*
 * Fragment that supplies its layout and a HomeSupervisedViewModel. The model is created from the
 * fragment itself and the container view.
 */
package com.syvetra.family.fragments;

import android.view.View;

import com.syvetra.commons.ui.ViewModelFragmentBase;
import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.viewmodels.supervised.HomeSupervisedViewModel;
import com.syvetra.pandaav.FragmentHost;
import com.universal.trygghet.R;

public class HomeSupervisedFragment extends ViewModelFragmentBase {

    private static final String LOG_TAG = "FragmentFamilyHomeSupervised";

    private HomeSupervisedViewModel viewModel = null;

    private FragmentHost host = null;

    @Override
    protected ViewViewModelBase createViewModel(View viewContainer) {
        // Built once and cached, so later calls share the model created with the first container.
        if (viewModel == null) {
            viewModel = new HomeSupervisedViewModel(this, viewContainer);
        }

        return viewModel;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.family_home_supervised;
    }

}
