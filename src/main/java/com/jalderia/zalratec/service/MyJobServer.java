/*
 * Job scheduler entry point: each time the job runs it calls MqttKeeper.start with this service as
 * context and finishes at once.
 */
package com.jalderia.zalratec.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class MyJobServer extends JobService {
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        MqttKeeper.start(this);
        // Returning false tells the scheduler the job is finished on return, so no jobFinished
        // call is needed.
        return false;

    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks the scheduler to reschedule the job if it is stopped before
        // finishing.
        return true;
    }
}
