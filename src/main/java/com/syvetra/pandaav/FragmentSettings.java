/*
 * A screen whose only content is the bar_title_item_settings string, shown through ScreenFragment.
 */
package com.syvetra.pandaav;

import com.universal.trygghet.R;

public class FragmentSettings extends ScreenFragment {

    public FragmentSettings() {
        super(R.string.bar_title_item_settings);
    }
}
