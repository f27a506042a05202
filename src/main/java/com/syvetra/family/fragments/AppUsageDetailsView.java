/*
 * Pairs the app usage details layout with an AppUsageDetailsViewModel, which is created lazily
 * from the fragment kept at construction and the container view.
 */
package com.syvetra.family.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.ui.ViewModelViewBase;
import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.viewmodels.supervised.AppUsageDetailsViewModel;
import com.universal.trygghet.R;

public class AppUsageDetailsView extends ViewModelViewBase {

    private static final String LOG_TAG = "ViewFamilySupervisedAppUsageDetails";

    private AppUsageDetailsViewModel viewModel = null;

    private Fragment fragment = null;

    public AppUsageDetailsView(Fragment fragment) {
        super(fragment);
        this.fragment = fragment;

    }

    @Override
    public ViewViewModelBase createViewModel(View viewContainer) {
        // The first call builds the model. Every later call returns that same instance, whatever
        // container is passed.
        if (viewModel == null) {
            viewModel = new AppUsageDetailsViewModel(fragment,viewContainer);
        }

        return viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.family_supervised_app_usage_details;
    }

}
