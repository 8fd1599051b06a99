package app.core.common.handler.message;

import android.os.Handler;
import android.os.Looper;

/**
 * Delivers work from the presenters' background threads to the main thread.
 */
public class MessageHelper {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs task on the main thread: at once when called there, else as soon as the main thread
     * is free.
     */
    public void post(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
