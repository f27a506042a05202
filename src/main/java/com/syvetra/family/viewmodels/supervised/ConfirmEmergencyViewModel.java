/*
 * Holds an observable description that starts as the confirmation prompt. onConfirm sends the
 * current time to FamilyServer, then swaps the text to the sent message.
 */
package com.syvetra.family.viewmodels.supervised;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.server.FamilyServer;
import com.syvetra.utils.App;
import com.universal.trygghet.R;

/** Asks to confirm an emergency alert; confirming sends it to the family server. */
public class ConfirmEmergencyViewModel extends ViewViewModelBase {

    /**
     * An ObservableField, so the layout redraws when onConfirm changes it after the first binding;
     * a plain field would keep showing the prompt.
     */
    public final ObservableField<String> description =
            new ObservableField<>(App.getContext().getString(R.string.family_emergency_confirm));

    public ConfirmEmergencyViewModel(Fragment fragment, View viewContainer) {
        super(fragment, viewContainer);
    }

    public void onConfirm() {
        FamilyServer.getInstance().sendEmergency(System.currentTimeMillis());
        // Set only after sendEmergency returns, so the text changes only if that call does not
        // throw.
        description.set(App.getContext().getString(R.string.family_emergency_sent));
    }
}
