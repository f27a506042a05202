/*
 * Fragment that supplies the block layout and a SupervisedBlockViewModel created from the fragment
 * itself and the container view.
 */
package com.syvetra.family.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.ui.ViewModelFragmentBase;
import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.viewmodels.supervised.SupervisedBlockViewModel;
import com.universal.trygghet.R;

public class SupervisedBlockFragment extends ViewModelFragmentBase {

    private static final String LOG_TAG = "FragmentFamilySupervisedBlock";

    private SupervisedBlockViewModel viewModel = null;

    private Fragment fragment = null;

    @Override
    protected ViewViewModelBase createViewModel(View viewContainer) {
        // Built once and cached, so later calls return the first model regardless of their
        // container.
        if (viewModel == null) {
            viewModel = new SupervisedBlockViewModel(this, viewContainer);
        }

        return viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.family_supervised_block;
    }

}
