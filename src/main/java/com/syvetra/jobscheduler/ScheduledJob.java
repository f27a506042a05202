package com.syvetra.jobscheduler;

import android.content.Context;

/** Work that ScheduledJobService runs in the background. Implementations need a public no-argument constructor. */
public interface ScheduledJob {

    /** The JobScheduler id; scheduling the same id again replaces the earlier request. */
    int getJobId();

    void run(Context context);
}
