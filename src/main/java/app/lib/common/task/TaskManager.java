package app.lib.common.task;

import android.os.Handler;
import android.os.Looper;

import app.lib.common.task.base.AsyncTask;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs AsyncTasks: on a pool of POOL_SIZE worker threads (queued by priority), or on the main
 * thread.
 */
public class TaskManager {

    public static final int POOL_SIZE = 4;

    private static volatile TaskManager instance;

    private final ThreadPoolExecutor pool;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskManager() {
        final AtomicInteger count = new AtomicInteger();
        pool = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, 30, TimeUnit.SECONDS,
                new PriorityBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "task-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
        pool.allowCoreThreadTimeOut(true);
    }

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    public void execute(AsyncTask task, ThreadType threadType) {
        if (task == null) {
            return;
        }
        if (threadType == ThreadType.MAIN_THREAD) {
            mainHandler.post(task);
        } else {
            pool.execute(task);
        }
    }
}
