/*
 * Wraps one summary list entry in a view. It supplies the entry's layout and a
 * SummaryAppItemViewModel built from the fragment, the container and the entry given at
 * construction.
 */
package com.syvetra.family.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.ui.ViewModelViewBase;
import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.lists.supervised.SummaryAppItem;
import com.syvetra.family.viewmodels.supervised.SummaryAppItemViewModel;
import com.universal.trygghet.R;

public class SummaryAppItemView extends ViewModelViewBase {

    private static final String LOG_TAG = "ViewFamilySupervisedSummaryAppItem";

    private SummaryAppItemViewModel viewModel = null;

    private SummaryAppItem summaryAppItem = null;
    private Fragment fragment = null;

    public SummaryAppItemView(Fragment fragment, SummaryAppItem summaryAppItem) {
        super(fragment);
        this.fragment = fragment;
        this.summaryAppItem = summaryAppItem;
    }

    @Override
    public ViewViewModelBase createViewModel(View viewContainer) {
        // Built lazily on the first call with the entry stored by the constructor. Later calls
        // return that same model even if given a different container.
        if (viewModel == null) {
            viewModel = new SummaryAppItemViewModel(fragment,viewContainer, summaryAppItem);
        }

        return viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.family_supervised_summary_app_item;
    }

}
