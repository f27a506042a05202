/*
 * A screen whose only content is the bar_title_event_my_watch string, shown through
 * ScreenFragment.
 */
package com.syvetra.pandaav;

import com.universal.trygghet.R;

public class FragmentMyWatch extends ScreenFragment {

    public FragmentMyWatch() {
        super(R.string.bar_title_event_my_watch);
    }
}
