/*
 * A screen whose only content is the bar_title_event_history string, shown through ScreenFragment.
 */
package com.syvetra.pandaav;

import com.universal.trygghet.R;

public class FragmentEventHistory extends ScreenFragment {

    public FragmentEventHistory() {
        super(R.string.bar_title_event_history);
    }
}
