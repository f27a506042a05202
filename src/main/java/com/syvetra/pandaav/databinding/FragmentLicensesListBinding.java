/*
 * Wires three buttons (own code, new code and shop) to the matching LicensesListPresenter calls;
 * setting the presenter marks the binding dirty, and the next bind reattaches all three listeners.
 */
package com.syvetra.pandaav.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvetra.pandaav.BR;
import com.universal.trygghet.R;

import feature.license.list.presenter.LicensesListPresenter;

/** fragment_licenses_list: its buttons call the presenter. */
public class FragmentLicensesListBinding extends ManualBinding {
    private final View myOwnCode;
    private final View newCode;
    private final View shop;
    private LicensesListPresenter presenter;

    public FragmentLicensesListBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots: the presenter is a plain variable, not an observed field.
        super(bindingComponent, root, 0);
        myOwnCode = root.findViewById(R.id.licenses_list_my_own_code);
        newCode = root.findViewById(R.id.licenses_list_new_code);
        shop = root.findViewById(R.id.licenses_list_shop);
        // Requests the first bind, which clears the listeners while the presenter is still null.
        invalidateAll();
    }

    public void setPresenter(LicensesListPresenter presenter) {
        this.presenter = presenter;
        variableChanged(BR.presenter);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.presenter) {
            return false;
        }
        setPresenter((LicensesListPresenter) value);
        return true;
    }

    @Override
    void bind() {
        final LicensesListPresenter p = presenter;
        // A null presenter clears all three listeners, so the buttons ignore taps until one is
        // set; each listener keeps the presenter from this bind.
        myOwnCode.setOnClickListener(p == null ? null : v -> p.onEnterMyOwnCode());
        newCode.setOnClickListener(p == null ? null : v -> p.onEnterNewCode());
        shop.setOnClickListener(p == null ? null : v -> p.onShowShop());
    }
}
