/*
 * Fragment that inflates fragment_vpn through data binding and returns the binding's root view,
 * without setting any binding variable.
 */
package com.syvetra.vpn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.syvetra.pandaav.ViewResultListener;
import com.syvetra.pandaav.databinding.FragmentVpnBinding;
import com.universal.trygghet.R;

/** Shows the fragment_vpn layout through data binding. */
public class FragmentVpn extends Fragment {

    private ViewResultListener listener;

    public void setListener(ViewResultListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        FragmentVpnBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vpn, container, false);
        return binding.getRoot();
    }
}
