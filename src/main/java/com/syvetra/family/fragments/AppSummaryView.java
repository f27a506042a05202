/*
 * Gives the view-model view base its layout and an AppSummaryViewModel, built lazily from the
 * owning fragment and the container view handed in.
 */
package com.syvetra.family.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.ui.ViewModelViewBase;
import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.viewmodels.supervised.AppSummaryViewModel;
import com.universal.trygghet.R;

public class AppSummaryView extends ViewModelViewBase {

    private static final String LOG_TAG = "ViewFamilySupervisedAppSummary";

    private AppSummaryViewModel viewModel = null;

    private Fragment fragment = null;

    public AppSummaryView(Fragment fragment) {
        super(fragment);
        this.fragment = fragment;

    }

    @Override
    public ViewViewModelBase createViewModel(View viewContainer) {
        // The model is built once and reused afterwards. Later calls return the same instance and
        // ignore the container they are given.
        if (viewModel == null) {
            viewModel = new AppSummaryViewModel(fragment,viewContainer);
        }

        return viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.family_supervised_app_summary;
    }

}
