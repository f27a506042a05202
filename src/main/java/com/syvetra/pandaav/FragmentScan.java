/*
 * A placeholder screen titled with bar_title_antivirus. Its PARAM_ constants are argument keys
 * prefixed with the class name, and Action has a single value.
 */
package com.syvetra.pandaav;

import com.universal.trygghet.R;

public class FragmentScan extends ScreenFragment {

    public static final String PARAM_ACTION = "FragmentScan.PARAM_ACTION";
    public static final String PARAM_MODE = "FragmentScan.PARAM_MODE";
    public static final String PARAM_DATA = "FragmentScan.PARAM_DATA";

    public enum Action { START_ANALYSIS }

    public FragmentScan() {
        super(R.string.bar_title_antivirus);
    }
}
