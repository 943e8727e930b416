/*
 * Cancellation listener for a HandlerScheduledFuture that withdraws the future's pending post from
 * its Handler.
 */
package app.concurrent;

public final class CancelHandlerTask implements Runnable {
    public final HandlerFutureResolver resolver;

    public CancelHandlerTask(HandlerFutureResolver handlerFutureResolver) {
        this.resolver = handlerFutureResolver;
    }

    @Override
    public final void run() {
        HandlerFutureResolver handlerFutureResolver = this.resolver;
        // getAndSet(null) claims the completer, so this task and run() cannot both act; callbacks
        // are removed only when run had not already taken it.
        if (handlerFutureResolver.future.completer.getAndSet(null) != null) {
            handlerFutureResolver.handler.removeCallbacks(handlerFutureResolver.future);
        }
    }
}
