/*
 * Screen fragment whose only behaviour is passing the support mode title to ScreenFragment.
 */
package com.syvetra.support;

import com.syvetra.pandaav.ScreenFragment;
import com.universal.trygghet.R;

public class FragmentSupportModeAdmin extends ScreenFragment {

    public FragmentSupportModeAdmin() {
        super(R.string.support_mode_screen_title);
    }
}
