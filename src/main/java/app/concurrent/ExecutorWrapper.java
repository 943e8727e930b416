/*
 * An Executor that forwards commands to one of three targets chosen by kind: a single-thread
 * ExecutorService, a zza built on the main Looper, or the main-thread handler of a
 * WorkManagerTaskExecutor. The target is fixed at construction, and each execute call casts it
 * according to kind.
 */
package app.concurrent;

import android.os.Looper;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.gms.internal.tasks.zza;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorWrapper implements Executor {
    public static volatile ExecutorWrapper instance;
    public final Object executor;
    public final int kind;

    /**
     * execute expects kind 0 or 1 from this constructor, because its default branch casts the
     * target to WorkManagerTaskExecutor.
     */
    public ExecutorWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.executor = new zza(Looper.getMainLooper());
                return;
            default:
                // With a single thread, commands run one at a time in submission order;
                // ExecutorThreadFactory(0) creates that thread.
                this.executor = Executors.newSingleThreadExecutor(new ExecutorThreadFactory(0));
                return;
        }
    }

    public ExecutorWrapper(WorkManagerTaskExecutor workManagerTaskExecutor) {
        // Kind 2 is set only here, which pairs the stored executor with the cast in execute's
        // default branch.
        this.kind = 2;
        this.executor = workManagerTaskExecutor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (kind) {
            case 0:
                ((ExecutorService) this.executor).execute(command);
                return;
            case 1:
                ((zza) this.executor).post(command);
                return;
            default:
                ((WorkManagerTaskExecutor) this.executor).mMainThreadHandler.post(command);
                return;
        }
    }
}
