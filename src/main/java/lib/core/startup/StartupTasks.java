package lib.core.startup;

import com.syvetra.jobscheduler.ScheduledJobService;
import com.syvetra.support.SupportManager;
import com.syvetra.updater.UpdateJob;
import com.syvetra.updater.UpdaterConfig;

/** The tasks of every start of the app. */
public class StartupTasks {
    private static StartupTasks instance;

    public static synchronized StartupTasks getInstance() {
        if (instance == null) {
            instance = new StartupTasks();
        }
        return instance;
    }

    /** Starts the watch of the support-mode permission and schedules the signature update when one is due. */
    public void run() {
        SupportManager.getInstance();
        if (UpdaterConfig.isUpdateAvailable()) {
            ScheduledJobService.scheduleJob(new UpdateJob());
        }
    }
}
