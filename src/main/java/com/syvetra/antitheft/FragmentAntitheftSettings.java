/*
 * A ScreenFragment built with the antitheft bar title, adding no behaviour.
 */
package com.syvetra.antitheft;

import com.syvetra.pandaav.ScreenFragment;
import com.universal.trygghet.R;

public class FragmentAntitheftSettings extends ScreenFragment {

    public FragmentAntitheftSettings() {
        super(R.string.bar_title_antitheft);
    }
}
