/*
 * Binds a licence row from two variables, the item and the presenter; either setter marks the
 * binding dirty, and bind reapplies the text and the click listener from both.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syvetra.pandaav.BR;

import feature.license.info.LicenseItem;
import feature.license.list.presenter.LicensesListPresenter;

/** fragment_license_list_item: shows the licence's name; a click picks it. */
public class FragmentLicenseListItemBinding extends ManualBinding {
    private final TextView name;
    private LicenseItem obj;
    private LicensesListPresenter presenter;

    public FragmentLicenseListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout's root must itself be the TextView, as it is cast directly.
        name = (TextView) root;
        invalidateAll();
    }

    public void setObj(LicenseItem obj) {
        this.obj = obj;
        variableChanged(BR.obj);
    }

    public void setPresenter(LicensesListPresenter presenter) {
        this.presenter = presenter;
        variableChanged(BR.presenter);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BR.obj) {
            setObj((LicenseItem) value);
        } else if (variableId == BR.presenter) {
            setPresenter((LicensesListPresenter) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    void bind() {
        final LicenseItem item = obj;
        // Copying into finals lets the listener keep the item and presenter seen at this bind.
        final LicensesListPresenter p = presenter;
        name.setText(item == null ? null : item.name);
        // Until both are set the listener is cleared, so a tap on the row does nothing.
        name.setOnClickListener(item == null || p == null ? null : v -> p.onLicenseSelected(item));
    }
}
