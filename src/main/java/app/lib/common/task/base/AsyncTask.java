package app.lib.common.task.base;

import app.lib.common.task.TaskPriority;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A unit of work for TaskManager: run() holds the work; the priority orders it in the queue.
 */
public abstract class AsyncTask implements Runnable, Comparable<AsyncTask> {

    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final TaskPriority priority;
    private final long sequence = SEQUENCE.getAndIncrement();

    public AsyncTask(TaskPriority priority) {
        this.priority = priority == null ? TaskPriority.NORMAL : priority;
    }

    public TaskPriority getPriority() {
        return priority;
    }

    /**
     * Higher priority first, then first submitted first.
     */
    @Override
    public int compareTo(AsyncTask other) {
        int byPriority = other.priority.ordinal() - priority.ordinal();
        return byPriority != 0 ? byPriority : Long.compare(sequence, other.sequence);
    }
}
