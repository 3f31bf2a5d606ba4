/*
 * Runs tasks on a fixed-size pool whose waiting tasks are ordered by priority instead of arrival.
 * submit wraps each PriorityRunnable in a PriorityFutureTask and passes it to execute. The
 * PriorityBlockingQueue then orders the queued wrappers through compareTo. Tasks only wait in the
 * queue, and so only get reordered, once every pool thread is busy.
 */
package app.executor;

import com.androidnetworking.common.Priority;

import core.PriorityRunnable;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 优先级处理的线程池
 */
public class PriorityThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * Core and maximum size are both poolSize. The zero keep-alive does not apply to core threads
     * by default, so the pool stays at poolSize threads once they are started. The queue is
     * unbounded, so offering a task to it never fails for lack of room.
     */
    public PriorityThreadPoolExecutor(int poolSize, ThreadFactory threadFactory) {
        super(poolSize, poolSize, 0, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<>(), threadFactory);
    }

    @Override
    public Future<?> submit(Runnable task) {
        // The task must be a PriorityRunnable, or this cast throws ClassCastException. The wrapper
        // is needed because the priority queue can only order elements it can compare.
        PriorityFutureTask futureTask = new PriorityFutureTask((PriorityRunnable) task);
        execute(futureTask);
        return futureTask;
    }

    /**
     * Queue element that pairs the future with its PriorityRunnable, so compareTo can read the
     * task's priority and sequence.
     */
    public static final class PriorityFutureTask extends FutureTask<PriorityRunnable> implements Comparable {
        public final PriorityRunnable runnable;

        public PriorityFutureTask(PriorityRunnable runnable) {
            super(runnable, null);
            this.runnable = runnable;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int compareTo(Object another) {
            // The task whose priority has the larger ordinal sorts first: left ordinal 2 against
            // right ordinal 1 gives 1 - 2 = -1, so left leaves the queue first. Two tasks of equal
            // priority with sequences 3 and 5 give 3 - 5 = -2, so sequence 3 runs first.
            PriorityFutureTask other = (PriorityFutureTask) another;
            Priority left = this.runnable.priority;
            Priority right = other.runnable.priority;
            // higher priority first; equal priority by ascending sequence
            return left == right ? this.runnable.sequence - other.runnable.sequence : right.ordinal() - left.ordinal();
        }
    }
}
