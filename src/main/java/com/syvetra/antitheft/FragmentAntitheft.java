/*
 * A ScreenFragment built with the antitheft bar title and nothing else.
 */
package com.syvetra.antitheft;

import com.syvetra.pandaav.ScreenFragment;
import com.universal.trygghet.R;

public class FragmentAntitheft extends ScreenFragment {

    public FragmentAntitheft() {
        super(R.string.bar_title_antitheft);
    }
}
