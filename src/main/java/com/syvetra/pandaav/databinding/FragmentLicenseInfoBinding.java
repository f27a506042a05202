/*
 * Rebinds the whole screen whenever the view model is set or any of its four observed fields
 * changes, since ManualBinding keeps one dirty flag for everything. The licence rows are rebuilt
 * from scratch on every bind.
 */
package com.syvetra.pandaav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.syvetra.pandaav.BR;
import com.universal.trygghet.R;

import feature.license.info.LicenseItem;
import license.info.model.LicenseInfoViewModel;

/**
 * fragment_license_info bound to its LicenseInfoViewModel (vmObj): the progress and the message
 * follow the model's fields, and each of its licences gets a fragment_license_info_item row.
 */
public class FragmentLicenseInfoBinding extends ManualBinding {
    private final View progress;
    private final TextView message;
    private final ViewGroup items;
    private LicenseInfoViewModel vmObj;

    public FragmentLicenseInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots, one for each field that bind registers as ids 0 to 3.
        super(bindingComponent, root, 4);
        progress = root.findViewById(R.id.license_info_progress);
        message = root.findViewById(R.id.license_info_message);
        items = root.findViewById(R.id.license_info_items);
        // Requests the first bind; with no view model yet, bind returns at once.
        invalidateAll();
    }

    public void setVmObj(LicenseInfoViewModel vmObj) {
        this.vmObj = vmObj;
        variableChanged(BR.vmObj);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (variableId != BR.vmObj) {
            return false;
        }
        setVmObj((LicenseInfoViewModel) value);
        return true;
    }

    @Override
    void bind() {
        LicenseInfoViewModel vm = vmObj;
        if (vm == null) {
            return;
        }
        updateRegistration(0, vm.progressVisible);
        updateRegistration(1, vm.message);
        updateRegistration(2, vm.visible);
        updateRegistration(3, vm.licenses);
        // Boolean.TRUE.equals treats a null value as false, so the progress stays hidden until the
        // field holds true.
        progress.setVisibility(Boolean.TRUE.equals(vm.progressVisible.get()) ? View.VISIBLE : View.GONE);
        message.setText(vm.message.get());
        message.setVisibility(Boolean.TRUE.equals(vm.visible.get()) ? View.VISIBLE : View.GONE);
        // Clearing first stops rows from piling up: a model with 3 licences ends with exactly 3
        // rows however often bind runs.
        items.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(items.getContext());
        for (LicenseItem item : vm.licenses) {
            FragmentLicenseInfoItemBinding row = DataBindingUtil.inflate(inflater, R.layout.fragment_license_info_item, items, true);
            row.setObj(item);
            // Binds the row now rather than on a later frame, so it shows its licence as soon as
            // it is added.
            row.executePendingBindings();
        }
    }
}
