package com.syvetra.pandaav;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.universal.trygghet.R;

import lib.core.license.LicenseManager;

/**
 * A start-up screen (welcome, integration wizard). Its button completes it only when a licence is
 * activated; leaving it in any other way returns RESULT_CLOSE_APP, which closes MainActivity.
 */
public abstract class StartupActivity extends Activity {

    public static final int RESULT_CLOSE_APP = 1000;

    protected abstract int getTitleResId();

    /** Stores that this start-up screen has been completed. */
    protected abstract void markCompleted();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CLOSE_APP);
        setContentView(R.layout.screen_action);
        ((TextView) findViewById(R.id.screen_title)).setText(getTitleResId());
        Button button = findViewById(R.id.screen_button);
        button.setText(R.string.screen_continue);
        button.setOnClickListener(v -> {
            if (LicenseManager.getInstance().hasActivatedLicense()) {
                markCompleted();
                setResult(RESULT_OK);
            }
            finish();
        });
    }
}
