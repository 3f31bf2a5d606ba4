package core;

import com.androidnetworking.common.Priority;

/**
 * Task that PriorityThreadPoolExecutor orders by priority, then by sequence.
 */
public abstract class PriorityRunnable implements Runnable {

    public final Priority priority;
    public final int sequence;

    public PriorityRunnable(Priority priority, int sequence) {
        this.priority = priority;
        this.sequence = sequence;
    }
}
