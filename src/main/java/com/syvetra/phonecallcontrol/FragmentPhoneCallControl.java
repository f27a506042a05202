/*
 * Fragment that inflates fragment_phone_call through its generated binding class and returns the
 * binding's root as its view. The binding is not kept after onCreateView, so no variables are set
 * on it.
 */
package com.syvetra.phonecallcontrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.syvetra.pandaav.ViewResultListener;
import com.syvetra.pandaav.databinding.FragmentPhoneCallBinding;
import com.universal.trygghet.R;

/** Shows the fragment_phone_call layout through data binding. */
public class FragmentPhoneCallControl extends Fragment {

    private ViewResultListener listener;

    public void setListener(ViewResultListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        FragmentPhoneCallBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_call, container, false);
        return binding.getRoot();
    }
}
