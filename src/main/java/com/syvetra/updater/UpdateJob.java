/*
 * Scheduled job, identified by id 1, that asks the engine to update the signatures. Only on
 * success does it store the current time in milliseconds as a decimal string under the last-update
 * key. A failure leaves that key unchanged and logs a warning.
 */
package com.syvetra.updater;

import android.content.Context;

import com.syvetra.engine.AntivirusEngine;
import com.syvetra.jobscheduler.ScheduledJob;
import com.syvetra.pandaavapi.utils.Log;
import com.syvetra.pandaavapi.utils.SettingsManager;

/** Updates the antivirus signatures and records when it succeeded. */
public class UpdateJob implements ScheduledJob {
    private static final String TAG = "UpdateJob";
    private static final int JOB_ID = 1;

    @Override
    public int getJobId() {
        return JOB_ID;
    }

    @Override
    public void run(Context context) {
        if (AntivirusEngine.updateSignatures(context)) {
            // The time is stored as a string because UpdaterConfig reads it back with
            // getConfigString and Long.parseLong.
            new SettingsManager(context).setConfigString(UpdaterConfig.KEY_LAST_UPDATE,
                    String.valueOf(System.currentTimeMillis()));
        } else {
            Log.w(TAG, "Signature update failed");
        }
    }
}
