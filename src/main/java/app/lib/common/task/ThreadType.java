package app.lib.common.task;

/**
 * Where a task runs: NORMAL_THREAD on the task pool's worker threads, MAIN_THREAD on the main
 * (UI) thread.
 */
public enum ThreadType {
    NORMAL_THREAD,
    MAIN_THREAD
}
