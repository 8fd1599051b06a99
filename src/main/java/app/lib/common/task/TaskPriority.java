package app.lib.common.task;

/**
 * Order in which queued tasks start: HIGH before NORMAL before LOW; equal ones in submit order.
 */
public enum TaskPriority {
    LOW,
    NORMAL,
    HIGH
}
