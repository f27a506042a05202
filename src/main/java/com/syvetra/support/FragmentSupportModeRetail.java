/*
 * Screen fragment that passes the contact bar title to ScreenFragment and adds nothing else.
 */
package com.syvetra.support;

import com.syvetra.pandaav.ScreenFragment;
import com.universal.trygghet.R;

public class FragmentSupportModeRetail extends ScreenFragment {

    public FragmentSupportModeRetail() {
        super(R.string.bar_title_contact);
    }
}
