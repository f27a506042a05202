/*
 * A screen whose only content is the bar_title_exclusions string, shown through ScreenFragment.
 */
package com.syvetra.pandaav;

import com.universal.trygghet.R;

public class FragmentExclusions extends ScreenFragment {

    public FragmentExclusions() {
        super(R.string.bar_title_exclusions);
    }
}
