/*
 * Node in a linked chain of callbacks, each pairing a task with the executor that runs it. The
 * next field is mutable so nodes can be chained after construction.
 */
package app.futures;

import java.util.concurrent.Executor;

public final class ExecutionListener {
    /**
     * Shared marker node whose task and executor are both null.
     */
    public static final ExecutionListener emptyListener = new ExecutionListener((Runnable) null, (Executor) null);
    public final Executor executor;
    public final Runnable task;
    public ExecutionListener next;

    public ExecutionListener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
