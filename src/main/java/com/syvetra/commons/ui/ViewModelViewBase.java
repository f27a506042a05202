package com.syvetra.commons.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.syvetra.commons.viewmodels.ViewViewModelBase;

/** A part of a fragment's screen: its layout, bound to the view model that createViewModel gives. */
public abstract class ViewModelViewBase {

    private final Fragment fragment;

    public ViewModelViewBase(Fragment fragment) {
        this.fragment = fragment;
    }

    public abstract ViewViewModelBase createViewModel(View viewContainer);

    public abstract int getLayoutResId();

    /** Inflates the layout at the end of parent and binds its view model. */
    public void inflate(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(fragment.getLayoutInflater(), getLayoutResId(), parent, true);
        createViewModel(binding.getRoot()).bindTo(binding);
    }
}
