/*
 * Shows the motion alarm screen as a single text view, inflated from the placeholder layout and
 * given the motion alarm title string.
 */
package com.syvetra.antitheft;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.universal.trygghet.R;

/** The motion alarm screen; MainActivity relaunches antitheft when it closes. */
public class ActivityMotionAlertAlarm extends Activity {

    public enum DisplayMode { SHOW_MAIN_VIEW }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and cast directly, so its root must be a TextView;
        // setContentView then attaches it as the whole screen.
        TextView view = (TextView) getLayoutInflater().inflate(R.layout.screen_placeholder, null);
        view.setText(R.string.screen_motion_alarm_title);
        setContentView(view);
    }
}
