package com.syvetra.commons.viewmodels;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.syvetra.pandaav.BR;

/**
 * Base of the view models that a ViewModelFragmentBase or ViewModelViewBase binds as its layout's
 * vmObj. Holds the fragment the screen belongs to and the root of the inflated layout.
 */
public abstract class ViewViewModelBase extends BaseObservable {

    protected final Fragment fragment;
    protected final View viewContainer;

    protected ViewViewModelBase(Fragment fragment, View viewContainer) {
        this.fragment = fragment;
        this.viewContainer = viewContainer;
    }

    /** Fills the model; called once its layout is inflated, before the first binding. */
    public void onLoad() {
    }

    /** Sets this model as the binding's vmObj, loads it and binds at once. */
    public void bindTo(ViewDataBinding binding) {
        binding.setVariable(BR.vmObj, this);
        onLoad();
        binding.executePendingBindings();
    }
}
