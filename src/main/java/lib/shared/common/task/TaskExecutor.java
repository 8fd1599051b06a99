package lib.shared.common.task;

import app.lib.common.task.TaskManager;
import app.lib.common.task.ThreadType;

import lib.shared.common.task.base.BackgroundTask;

/**
 * Runs BackgroundTasks on the app's task pool (TaskManager) or on the main thread.
 */
public class TaskExecutor {

    private static volatile TaskExecutor instance;

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(BackgroundTask task, ThreadType threadType) {
        TaskManager.getInstance().execute(task, threadType);
    }
}
