/*
 * A ScreenFragment built with the app lock bar title only.
 */
package com.syvetra.applock;

import com.syvetra.pandaav.ScreenFragment;
import com.universal.trygghet.R;

public class FragmentAppLock extends ScreenFragment {

    public FragmentAppLock() {
        super(R.string.bar_title_applock);
    }
}
