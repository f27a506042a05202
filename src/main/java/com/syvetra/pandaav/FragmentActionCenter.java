/*
 * A screen whose only content is the bar_title_action_center string, shown through ScreenFragment.
 */
package com.syvetra.pandaav;

import com.universal.trygghet.R;

public class FragmentActionCenter extends ScreenFragment {

    public FragmentActionCenter() {
        super(R.string.bar_title_action_center);
    }
}
