/*
 * Inflates the subclass's layout through data binding, has the subclass create a model for the
 * layout's root, and binds it before returning the root.
 */
package com.syvetra.commons.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.syvetra.commons.viewmodels.ViewViewModelBase;

/** A fragment whose layout is bound to the view model that createViewModel gives for it. */
public abstract class ViewModelFragmentBase extends Fragment {

    protected abstract ViewViewModelBase createViewModel(View viewContainer);

    protected abstract int getLayoutResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself, and attaching here too would give it two parents.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        createViewModel(binding.getRoot()).bindTo(binding);
        return binding.getRoot();
    }
}
