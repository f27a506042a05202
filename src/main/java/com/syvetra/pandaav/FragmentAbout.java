/*
 * A screen whose only content is the bar_title_about string, shown through ScreenFragment.
 */
package com.syvetra.pandaav;

import com.universal.trygghet.R;

public class FragmentAbout extends ScreenFragment {

    public FragmentAbout() {
        super(R.string.bar_title_about);
    }
}
