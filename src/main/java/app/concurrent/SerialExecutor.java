/*
 * Serialises runnables onto a delegate executor using a queue guarded by its own lock and a
 * drainRunnable handed to the delegate. While the state is 3 or 4, new runnables are only appended
 * to the queue. Otherwise the runnable is wrapped in an o3_2, queued, and drainRunnable is
 * submitted. If the delegate throws, the wrapped task is removed again where possible, and a
 * generation snapshot guards the later move from state 2 to 3.
 */
package app.concurrent;

import androidx.appcompat.widget.a_2;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.o3_2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    public final a_2 drainRunnable = new a_2(this, 27);

    // 1 = idle, 2 = queuing, 3 = queued, 4 = running
    public int state = 1;
    /**
     * Snapshotted under the lock before submission; the state moves to 3 only if this value is
     * still the same afterwards.
     */
    public long generation = 0;

    public SerialExecutor(Executor executor) {
        // A null delegate fails here, at construction, rather than at the first execute.
        this.delegate = (Executor) Preconditions.checkNotNull(executor);
    }

    @Override
    public final void execute(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        long j;
        o3_2 task;
        synchronized (this.queue) {
            int i = this.state;
            // Once a drain is queued or running, the runnable joins the queue unwrapped and no new
            // submission is made.
            if (i == 4 || i == 3) {
                this.queue.add(runnable);
                return;
            }
            j = this.generation;
            task = new o3_2(1, runnable);
            this.queue.add(task);
            // State 2 marks a submission in progress; a concurrent execute that sees 1 or 2 also
            // wraps its runnable and submits again.
            this.state = 2;
        }
        try {
            // The delegate is called outside the lock, and its failure is handled by re-entering
            // the lock below.
            this.delegate.execute(this.drainRunnable);
        } catch (RuntimeException | Error e) {
            ArrayDeque arrayDeque = this.queue;
            synchronized (arrayDeque) {
                int i2 = this.state;
                boolean z = true;
                // The task counts as taken back only while the state is still 1 or 2 and the
                // wrapped task is still found in the queue.
                if ((i2 != 1 && i2 != 2) || !this.queue.removeLastOccurrence(task)) {
                    z = false;
                }
                // A rejected submission is swallowed only when the task could not be taken back
                if (!(e instanceof RejectedExecutionException) || z) {
                    // As a result, a rejection whose task was removed reaches the caller, as does
                    // any error that is not a rejection.
                    throw e;
                }
                return;
            }
        }
        // Unlocked pre-check; the locked re-check below is what actually decides the transition.
        if (this.state == 2) {
            synchronized (this.queue) {
                if (this.generation == j && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }
}
