/*
 * The welcome start-up screen. It shows screen_welcome_title, and on completion it records that
 * through AppStatus.setWelcomeCompleted.
 */
package com.syvetra.pandaav;

import com.syvetra.utils.AppStatus;
import com.universal.trygghet.R;

public class WelcomeActivity extends StartupActivity {

    @Override
    protected int getTitleResId() {
        return R.string.screen_welcome_title;
    }

    @Override
    protected void markCompleted() {
        AppStatus.setWelcomeCompleted(true);
    }
}
