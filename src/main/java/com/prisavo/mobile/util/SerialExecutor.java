/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Each task is
 * wrapped so that, when it finishes, it hands the next queued task to the delegate. An optional
 * pause after each task delays that hand-off. An optional terminator runs when the queue empties
 * after work has been done. All queue and active-state changes are synchronized on this instance.
 */
package com.prisavo.mobile.util;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {

    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active = null;
    private Runnable terminator = null;
    /**
     * Milliseconds to wait after each task; zero or less means no pause.
     */
    private int sleepTime = 0;

    /**
     * The two private constructors exist only to chain into the public one.
     */
    private SerialExecutor(Executor executor) {

        this.executor = executor;
    }

    private SerialExecutor(Executor executor, Runnable terminator) {

        this(executor);
        this.terminator = terminator;
    }

    public SerialExecutor(Executor executor, Runnable terminator, int sleepTimeAfterJob) {

        this(executor, terminator);
        this.sleepTime = sleepTimeAfterJob;
    }

    public synchronized void execute(final Runnable r) {

        tasks.offer(new Runnable() {
            public void run() {
                try {
                    r.run();

                    // The pause runs on the delegate's thread and keeps it busy, so the next task
                    // starts only after the delay.
                    if (SerialExecutor.this.sleepTime > 0) {
                        Thread.sleep(sleepTime);
                    }

                } catch (InterruptedException ignored) {

                } finally {
                    // In finally, so a task that throws still passes control to the next one, and
                    // an interrupted sleep skips the rest of the pause.
                    scheduleNext();
                }
            }
        });
        // Only an idle executor starts work here. Otherwise the running task's wrapper picks this
        // one up when it finishes.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {

        Runnable next = tasks.poll();
        if (next != null) {
            // The next task is handed to the delegate while this object is still locked.
            executor.execute(next);
        } else if (active != null) {
            // The queue has just been drained
            if (terminator != null) {
                // Fires only when a task has just finished and nothing is queued. A scheduleNext
                // call on an idle executor with an empty queue does nothing.
                executor.execute(terminator);
            }
        }
        // A null value marks the executor as idle, so the next execute call starts work at once.
        active = next;
    }

    public synchronized void clear() {

        // Drops only pending tasks. A running task finishes, and its scheduleNext then finds the
        // queue empty and runs the terminator.
        tasks.clear();
    }

    public boolean isEmpty() {
        // Counts only queued tasks. A task already handed to the delegate is no longer in the
        // queue.
        return tasks.isEmpty();
    }
}
