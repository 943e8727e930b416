/*
 * Connects a HandlerScheduledFuture to CallbackToFutureAdapter: when the adapter supplies a
 * completer, it is stored in the future for run() to complete, and a cancellation listener is
 * registered that removes the future's post from the handler.
 */
package app.concurrent;

import android.os.Handler;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Callable;

public final class HandlerFutureResolver implements CallbackToFutureAdapter.Resolver {
    public final Callable callable;
    public final HandlerScheduledFuture future;
    public final Handler handler;

    public HandlerFutureResolver(HandlerScheduledFuture handlerScheduledFuture, Handler handler, Callable callable) {
        this.future = handlerScheduledFuture;
        this.handler = handler;
        this.callable = callable;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The direct executor runs CancelHandlerTask on the thread that completes the
        // cancellation.
        completer.addCancellationListener(new CancelHandlerTask(this), CameraXExecutors.directExecutor());
        this.future.completer.set(completer);
        // The returned string serves as the adapter's debug tag and embeds callable.toString().
        return "HandlerScheduledFuture-" + this.callable.toString();
    }
}
