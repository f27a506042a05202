package com.syvetra.pandaav;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.universal.trygghet.R;

/**
 * Tells the user that the activation can't be recovered. Its caller makes it non-cancelable.
 */
public class UnrecoverableErrorDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.licenses_unrecoverable_title)
                .setMessage(R.string.licenses_unrecoverable_message)
                .create();
    }
}
