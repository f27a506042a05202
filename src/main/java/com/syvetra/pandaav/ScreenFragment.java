/*
 * Each subclass passes a title string id to the constructor, and onCreateView inflates
 * screen_placeholder and writes that title into it. The listener given to setListener is what
 * subclasses call to report results.
 */
package com.syvetra.pandaav;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.universal.trygghet.R;

/**
 * A screen that MainActivity shows: it keeps the listener for its results and shows its title.
 */
public class ScreenFragment extends Fragment {

    private final int titleResId;
    /**
     * Stays null until setListener is called, so it must be set before a subclass reports a
     * result.
     */
    protected ViewResultListener listener;

    protected ScreenFragment(int titleResId) {
        this.titleResId = titleResId;
    }

    public void setListener(ViewResultListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = (TextView) inflater.inflate(R.layout.screen_placeholder, container, false);
        view.setText(titleResId);
        return view;
    }
}
