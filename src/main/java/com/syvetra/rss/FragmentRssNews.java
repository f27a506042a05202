/*
 * Fragment that inflates the fragment_rss layout through its generated binding class and returns
 * the root view to the fragment manager. The binding is used only for inflation.
 */
package com.syvetra.rss;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.syvetra.pandaav.databinding.FragmentRssBinding;
import com.universal.trygghet.R;

/** Shows the fragment_rss layout through data binding. */
public class FragmentRssNews extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False leaves attaching the view to the container to the fragment manager.
        FragmentRssBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rss, container, false);
        return binding.getRoot();
    }
}
