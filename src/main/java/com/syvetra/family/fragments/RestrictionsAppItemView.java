/*
 * Wraps one restrictions list entry in a view. It supplies the entry's layout and a
 * RestrictionsAppItemViewModel built from the fragment, the container and the stored entry.
 */
package com.syvetra.family.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.ui.ViewModelViewBase;
import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.lists.supervised.RestrictionsAppItem;
import com.syvetra.family.viewmodels.supervised.RestrictionsAppItemViewModel;
import com.universal.trygghet.R;

public class RestrictionsAppItemView extends ViewModelViewBase {

    private static final String LOG_TAG = "ViewFamilySupervisedRestrictionsAppItem";

    private RestrictionsAppItemViewModel viewModel = null;

    private RestrictionsAppItem restrictionsAppItem = null;
    private Fragment fragment = null;

    public RestrictionsAppItemView(Fragment fragment) {
        super(fragment);
        this.fragment = fragment;

    }

    @Override
    public ViewViewModelBase createViewModel(View viewContainer) {
        if (viewModel == null) {
            // The entry handed to the model is whatever the constructor stored. With the
            // one-argument constructor it stays null. Because the model is cached after this first
            // call, the entry must be set before it.
            viewModel = new RestrictionsAppItemViewModel(fragment,viewContainer, restrictionsAppItem);
        }

        return viewModel;
    }


    /**
     * Stores the list entry that createViewModel later passes to the model.
     */
    public RestrictionsAppItemView(Fragment fragment, RestrictionsAppItem restrictionsAppItem) {
        super(fragment);
        this.fragment = fragment;
        this.restrictionsAppItem = restrictionsAppItem;

    }

    @Override
    public int getLayoutResId() {
        return R.layout.family_supervised_restrictions_app_item;
    }

}
