package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvetra.pandaav.BR;

/**
 * What the family bindings share: one vmObj variable; a change of it or of an observed field binds
 * everything again on the next frame.
 */
abstract class FamilyBinding<T> extends ManualBinding {
    T vmObj;

    FamilyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Sets the views from the view model. */
    abstract void bind(T vm);

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vmObj) {
            return false;
        }
        vmObj = (T) value;
        invalidateAll();
        return true;
    }

    @Override
    void bind() {
        if (vmObj != null) {
            bind(vmObj);
        }
    }
}
