/*
 * Finishes an activity after 300 seconds unless the countdown is restarted. The countdown starts
 * in the constructor. Each scheduleFinish call cancels the pending task and schedules a new
 * FinishActivityListener on a single daemon thread. stop cancels the task and shuts down the
 * executor; after that, scheduling again is rejected by the executor.
 */
package app.timeout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Finishes an activity after a period of inactivity.
 */
public final class InactivityTimer {

    /**Delay after which the activity is finished.*/
    private static final long INACTIVITY_DELAY_SECONDS = 5*60;

    public final AppCompatActivity activity;
    public final ScheduledExecutorService executor;
    public ScheduledFuture<?> pendingTask;

    public InactivityTimer(AppCompatActivity activity) {
        this.activity = activity;
        
        
        // Daemon threads do not keep the JVM alive while a finish is pending.
        executor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
        
        scheduleFinish();
    }

    public final void cancelPending() {
        if (pendingTask != null) {
            // true interrupts the task if it is already running.
            pendingTask.cancel(true);
            pendingTask = null;
        }
    }

    public void scheduleFinish() {
        
        cancelPending();
        // When it fires, finish() is called on the executor thread, not the main thread.
        pendingTask = executor.schedule(new FinishActivityListener(activity), INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
    }


    public void stop() {
        cancelPending();
        executor.shutdown();
    }

    public static final class DaemonThreadFactory implements ThreadFactory {

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        }
        
    }

}
