/*
 * Defers a one-argument callback behind a DebounceEventsLimiter. invoke wraps the callback and its
 * stored event in a DeferredArgCallback and hands that wrapper to the limiter's processEvent
 * instead of calling the callback directly, so the limiter decides whether and when it runs.
 */
package app.ui.callbacks4;

import com.daldazo.ui.utils.DebounceEventsLimiter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DebouncedEventAction implements Function0 {
    public final int kind;
    public final DebounceEventsLimiter limiter;
    public final Function1 callback;
    public final Object event;

    public DebouncedEventAction(DebounceEventsLimiter limiter, Function1 function, Object o, int i) {
        kind = i;
        this.limiter = limiter;
        callback = function;
        event = o;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The two branches differ only in the kind passed to DeferredArgCallback,
                    // whose branches all make the same call.
                    DeferredArgCallback deferredCallback = new DeferredArgCallback(callback, 0, event);
                    limiter.processEvent(deferredCallback);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DeferredArgCallback deferredCallback = new DeferredArgCallback(callback, 1, event);
                    limiter.processEvent(deferredCallback);
                    return Unit.INSTANCE;
                }
        }
    }
}
