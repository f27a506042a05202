package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvetra.pandaav.BR;

/**
 * What the family bindings share: one vmObj variable and one dirty flag, so a change of the
 * variable or of an observed field binds everything again on the next frame.
 */
abstract class FamilyBinding<T> extends ViewDataBinding {
    T vmObj;
    private boolean dirty;

    FamilyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        setRootTag(root);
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
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        if (vmObj != null) {
            bind(vmObj);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }
}
