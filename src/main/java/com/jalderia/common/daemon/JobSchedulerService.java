/*
 * Job callback that starts the work service class through DaemonHelper once it is initialized.
 * Returning false from onStartJob marks the job as finished with nothing left running, and
 * returning false from onStopJob asks for no reschedule.
 */
package com.jalderia.common.daemon;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;
import android.util.Log;

import com.common.app.daemon.DaemonHelper;

/**
 * 利用JobScheduler拉起
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class JobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.v("==service", "=JobSchedulerService=");
        if (!DaemonHelper.initialized) return false;
        DaemonHelper.startService(DaemonHelper.workServiceClass);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

}
