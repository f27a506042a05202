/*
 * Supplies the summary layout and a SummaryViewModel, created lazily from the stored fragment and
 * the container view given to createViewModel.
 */
package com.syvetra.family.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.ui.ViewModelViewBase;
import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.viewmodels.supervised.SummaryViewModel;
import com.universal.trygghet.R;

public class SummaryView extends ViewModelViewBase {

    private static final String LOG_TAG = "ViewFamilySupervisedSummary";

    private SummaryViewModel viewModel = null;

    private Fragment fragment = null;
    private View view = null;

    public SummaryView(Fragment fragment, View view) {
        super(fragment);
        this.fragment = fragment;
        // This view is stored, but model creation uses the container argument instead.
        this.view = view;
    }

    @Override
    public ViewViewModelBase createViewModel(View viewContainer) {
        // The model is created only on the first call and cached for all later ones.
        if (viewModel == null) {
            viewModel = new SummaryViewModel(fragment, viewContainer);
        }

        return viewModel;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.family_supervised_summary;
    }

}
