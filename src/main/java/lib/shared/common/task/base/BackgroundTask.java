package lib.shared.common.task.base;

import app.lib.common.task.TaskPriority;
import app.lib.common.task.base.AsyncTask;

/**
 * A unit of work for TaskExecutor (run() holds it), queued by priority.
 */
public abstract class BackgroundTask extends AsyncTask {

    public BackgroundTask(TaskPriority priority) {
        super(priority);
    }
}
