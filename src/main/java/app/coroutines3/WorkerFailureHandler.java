/*
 * Failure handler for a task run by a CoroutineScopeWorker. A null argument does nothing and
 * returns Unit. A non-null Throwable is passed to L.w with the worker's logMessage, then reported
 * with the runnable to the worker's delegate if one is set. Both caseIndex branches behave the
 * same way.
 */
package app.coroutines3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.logger.L;
import technology.veltenor.cat.utility.extensions.LExtensionsKt;
import technology.veltenor.cat.utility.worker.CoroutineScopeWorker;
import technology.veltenor.cat.utility.worker.Worker;

public final class WorkerFailureHandler implements Function1 {

    public final int caseIndex;

    public final CoroutineScopeWorker worker;

    /**
     * This runnable is handed to the delegate together with the Throwable when a failure is
     * reported.
     */
    public final Runnable runnable;

    public WorkerFailureHandler(CoroutineScopeWorker worker, Runnable runnable, int caseIndex) {
        this.caseIndex = caseIndex;
        this.worker = worker;
        this.runnable = runnable;
    }

    @Override
    public final Object invoke(Object error) {
        switch (this.caseIndex) {
            case 0:
                Throwable th = (Throwable) error;
                // A null argument is treated as no failure and goes straight to returning Unit.
                if (th != null) {
                    L.ModuleName moduleName = LExtensionsKt.getMODULE_NAME();
                    CoroutineScopeWorker coroutineScopeWorker = this.worker;
                    L.w(moduleName, th, coroutineScopeWorker.logMessage);
                    // The delegate is read at failure time, so a delegate set after this handler
                    // was created is still reached. With none set, the failure goes only to L.w.
                    Worker.Delegate delegate = coroutineScopeWorker.getDelegate();
                    if (delegate != null) {
                        delegate.runnableFailed(this.runnable, th);
                    }
                }
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) error;
                if (th2 != null) {
                    L.ModuleName moduleName2 = LExtensionsKt.getMODULE_NAME();
                    CoroutineScopeWorker coroutineScopeWorker2 = this.worker;
                    L.w(moduleName2, th2, coroutineScopeWorker2.logMessage);
                    Worker.Delegate delegate2 = coroutineScopeWorker2.getDelegate();
                    if (delegate2 != null) {
                        delegate2.runnableFailed(this.runnable, th2);
                    }
                }
                return Unit.INSTANCE;
        }
    }

}
