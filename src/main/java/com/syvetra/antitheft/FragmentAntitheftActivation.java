package com.syvetra.antitheft;

import com.syvetra.pandaav.ScreenFragment;
import com.syvetra.pandaavapi.utils.SettingsManager;
import com.syvetra.utils.App;
import com.universal.trygghet.R;

public class FragmentAntitheftActivation extends ScreenFragment {

    /** Setting that holds whether the antitheft activation has been completed. */
    public static final String ACTIVATION_COMPLETED = "ANTITHEFT_ACTIVATION_COMPLETED";

    public FragmentAntitheftActivation() {
        super(R.string.bar_title_antitheft);
    }

    /** Reads the stored activation flag (false until the activation stores it). */
    public static boolean isActivationCompleted() {
        return new SettingsManager(App.getContext()).getConfigBoolean(ACTIVATION_COMPLETED, false);
    }
}
