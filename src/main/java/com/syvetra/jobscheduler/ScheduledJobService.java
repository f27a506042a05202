/*
 * Schedules a ScheduledJob by storing only its class name in the JobInfo extras. When the platform
 * starts the job, a fresh instance is built by reflection and run on a new thread, and then
 * completion is reported. No field values of the scheduled object travel with it.
 */
package com.syvetra.jobscheduler;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.syvetra.pandaavapi.utils.Log;
import com.syvetra.utils.App;

/** Runs ScheduledJobs through the platform's JobScheduler once a network is available. */
public class ScheduledJobService extends JobService {
    private static final String TAG = "ScheduledJobService";
    private static final String EXTRA_JOB_CLASS = "com.syvetra.jobscheduler.JOB_CLASS";

    public static void scheduleJob(ScheduledJob job) {
        Context context = App.getContext();
        PersistableBundle extras = new PersistableBundle();
        extras.putString(EXTRA_JOB_CLASS, job.getClass().getName());
        JobInfo info = new JobInfo.Builder(job.getJobId(), new ComponentName(context, ScheduledJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build();
        // The result is only logged. A rejected request is not retried here.
        int result = context.getSystemService(JobScheduler.class).schedule(info);
        Log.i(TAG, "Scheduled " + job.getClass().getSimpleName() + ": " + (result == JobScheduler.RESULT_SUCCESS));
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        String jobClass = params.getExtras().getString(EXTRA_JOB_CLASS);
        new Thread(() -> {
            // Building the instance needs a public no-argument constructor. A
            // ReflectiveOperationException is logged, and the job is still marked finished.
            try {
                ((ScheduledJob) Class.forName(jobClass).getDeclaredConstructor().newInstance()).run(this);
            } catch (ReflectiveOperationException e) {
                Log.exception(e);
            }
            // Reschedule is false, so the job is not re-run after either outcome. onStartJob
            // returns true because the work continues on this thread.
            jobFinished(params, false);
        }).start();
        return true;
    }

    /** Stopped before the end: run it again later. */
    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
