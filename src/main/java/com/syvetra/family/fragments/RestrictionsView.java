/*
 * Supplies the restrictions layout and a RestrictionsViewModel, created lazily from the stored
 * fragment and the container view passed to createViewModel.
 */
package com.syvetra.family.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.ui.ViewModelViewBase;
import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.viewmodels.supervised.RestrictionsViewModel;
import com.universal.trygghet.R;

public class RestrictionsView extends ViewModelViewBase {

    private static final String LOG_TAG = "ViewFamilySupervisedRestrictions";

    private RestrictionsViewModel viewModel = null;

    private Fragment fragment = null;
    private View view = null;

    public RestrictionsView(Fragment fragment, View view) {
        super(fragment);
        this.fragment = fragment;
        // The view given here is kept, but the model is built from the container passed to
        // createViewModel instead.
        this.view = view;
    }

    @Override
    public ViewViewModelBase createViewModel(View viewContainer) {
        // Creates the model on the first call and returns the cached one afterwards.
        if (viewModel == null) {
            viewModel = new RestrictionsViewModel(fragment, viewContainer);
        }

        return viewModel;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.family_supervised_restrictions;
    }

}
