/*
 * Screen fragment with the contact bar title that also declares a two-value enum of contact
 * display modes.
 */
package com.syvetra.support;

import com.syvetra.pandaav.ScreenFragment;
import com.universal.trygghet.R;

public class FragmentSupportRetailOptions extends ScreenFragment {

    public enum DisplayMode { DISPLAY_CONTACT_SALESFORCE, DISPLAY_CONTACT_EMAIL }

    public FragmentSupportRetailOptions() {
        super(R.string.bar_title_contact);
    }
}
