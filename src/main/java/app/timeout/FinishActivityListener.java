package app.timeout;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Finishes an activity when run, when the dialog is clicked or when the dialog is cancelled.
 */
public final class FinishActivityListener implements DialogInterface.OnClickListener, 
                                              DialogInterface.OnCancelListener,
                                              Runnable {

    public final AppCompatActivity activity;

    /**
     * The activity is finished on whichever thread calls run, with no switch to the main thread.
     */
    public FinishActivityListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        run();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        run();
    }

    /**
     * Any button click and a cancel all lead here, so the activity finishes however the dialog
     * closes.
     */
    @Override
    public void run() {
        activity.finish();
    }

}
