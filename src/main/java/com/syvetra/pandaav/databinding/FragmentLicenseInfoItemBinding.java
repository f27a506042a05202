/*
 * Shows a LicenseItem's name and activation code; the item arrives through setObj or setVariable,
 * and each set marks the binding dirty so the next frame rebinds.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syvetra.pandaav.BR;
import com.universal.trygghet.R;

import feature.license.info.LicenseItem;

/** fragment_license_info_item: one licence's name and code. */
public class FragmentLicenseInfoItemBinding extends ManualBinding {
    private final TextView name;
    private final TextView code;
    private LicenseItem obj;

    public FragmentLicenseInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots, so only setObj brings new values to the views.
        super(bindingComponent, root, 0);
        name = root.findViewById(R.id.license_info_item_name);
        code = root.findViewById(R.id.license_info_item_code);
        invalidateAll();
    }

    public void setObj(LicenseItem obj) {
        this.obj = obj;
        variableChanged(BR.obj);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.obj) {
            return false;
        }
        setObj((LicenseItem) value);
        return true;
    }

    @Override
    void bind() {
        // A null item clears both texts rather than leaving the previous licence's values.
        name.setText(obj == null ? null : obj.name);
        code.setText(obj == null ? null : obj.activationCode);
    }
}
