/*
 * Binds the confirm-emergency layout to a ConfirmEmergencyViewModel, built lazily from the stored
 * fragment and the container view. Of the constructor's arguments, only the fragment is kept and
 * used.
 */
package com.syvetra.family.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.ui.ViewModelViewBase;
import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.viewmodels.supervised.ConfirmEmergencyViewModel;
import com.universal.trygghet.R;

public class ConfirmEmergencyView extends ViewModelViewBase {

    private static final String LOG_TAG = "ViewSupervisedConfirmEmergency";

    private ConfirmEmergencyViewModel viewModel = null;

    private Fragment fragment = null;
    private Integer emergencyId = null;

    public ConfirmEmergencyView(Fragment fragment, View view) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public ViewViewModelBase createViewModel(View viewContainer) {
        // The model is created on the first call only. Repeat calls hand back the cached instance
        // and never rebuild it with a new container.
        if (viewModel == null) {
            viewModel = new ConfirmEmergencyViewModel(fragment,viewContainer);
        }

        return viewModel;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.family_supervised_confirm_emergency;
    }

}
