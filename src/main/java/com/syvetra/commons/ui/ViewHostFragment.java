package com.syvetra.commons.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.universal.trygghet.R;

/** Shows one ViewModelViewBase as a screen of its own, in a generic_fragmentview_container frame. */
public class ViewHostFragment extends Fragment {

    /** Builds the view for the fragment that hosts it. */
    public interface ViewFactory {
        ViewModelViewBase create(Fragment host);
    }

    private ViewFactory factory;

    public static ViewHostFragment newInstance(ViewFactory factory, Bundle args) {
        ViewHostFragment fragment = new ViewHostFragment();
        fragment.factory = factory;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup frame = (ViewGroup) DataBindingUtil.inflate(inflater, R.layout.generic_fragmentview_container, container, false).getRoot();
        factory.create(this).inflate(frame);
        return frame;
    }
}
