/*
 * Runs a Kotlin Function0 as a Runnable, so a lambda can be posted to Android handlers and
 * executors. The kind field picks a branch in run; every branch calls the action once on the
 * calling thread, and only kind 3 wraps that call in a systrace section. The fields are final, so
 * one instance can be posted repeatedly and each run repeats the same call.
 */
package app.ui.compose;

import android.os.Handler;
import android.os.Trace;

import androidx.compose.ui.Actual_androidKt;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.utility.worker.WorkerHandler;

public final class ActionRunnable implements Runnable {
    /**
     * Branch selector read by run. Values 0 to 16 have their own cases, and any other value,
     * negatives included, falls to the default, which also just invokes the action.
     */
    public final int kind;
    /**
     * Invoked synchronously inside run. Its return value is discarded, and anything it throws
     * leaves run.
     */
    public final Function0 action;

    public ActionRunnable(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                androidx.compose.ui.viewinterop.AndroidViewHolder.Companion companion =
                    androidx.compose.ui.viewinterop.AndroidViewHolder.Companion;
                action.invoke();
                break;
            case 1:
                action.invoke();
                break;
            case 2:
                action.invoke();
                break;
            case 3:
                androidx.compose.ui.platform.AndroidComposeView.Companion companion2 =
                    androidx.compose.ui.platform.AndroidComposeView.Companion;
                // beginSection and endSection must pair on the same thread, so endSection sits in
                // finally. If the action throws, the section still closes and the exception then
                // propagates out of run.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    action.invoke();
                } finally {
                    Trace.endSection();
                }
                break;
            case 4:
                action.invoke();
                break;
            case 5:
                action.invoke();
                break;
            case 6:
                WorkerHandler workerHandler =
                    WorkerHandler.INSTANCE;
                action.invoke();
                break;
            case 7:
                WorkerHandler workerHandler2 =
                    WorkerHandler.INSTANCE;
                action.invoke();
                break;
            case 8:
                action.invoke();
                break;
            case 9:
                action.invoke();
                break;
            case 10:
                Handler handler = Actual_androidKt.a;
                action.invoke();
                break;
            case 11:
                action.invoke();
                break;
            case 12:
                action.invoke();
                break;
            case 13:
                action.invoke();
                break;
            case 14:
                action.invoke();
                break;
            case 15:
                action.invoke();
                break;
            case 16:
                action.invoke();
                break;
            default:
                action.invoke();
        }
    }
}
