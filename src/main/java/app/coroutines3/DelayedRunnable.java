/*
 * Runs a Runnable after blocking the calling thread for a delay, wrapped as a no-argument function
 * returning Unit. All three caseIndex branches do the same thing. Each sleeps for the delay
 * converted to milliseconds and passes any InterruptedException to L.w with ProviderFunction(16).
 * It then runs the runnable anyway, so an interrupt only cuts the wait short.
 */
package app.coroutines3;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.serialization6.ProviderFunction;
import technology.veltenor.cat.logger.L;
import technology.veltenor.cat.utility.extensions.LExtensionsKt;

public final class DelayedRunnable implements Function0 {

    public final int caseIndex;

    public final TimeUnit unit;

    public final long delay;

    public final Runnable runnable;

    public DelayedRunnable(TimeUnit unit, long delay, Runnable runnable, int caseIndex) {
        this.caseIndex = caseIndex;
        this.unit = unit;
        this.delay = delay;
        this.runnable = runnable;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                try {
                    // toMillis truncates, so 1500 microseconds waits 1 ms and anything under 1 ms
                    // waits 0. A negative result makes Thread.sleep throw
                    // IllegalArgumentException, which is not caught here.
                    Thread.sleep(this.unit.toMillis(this.delay));
                } catch (InterruptedException e) {
                    L.w(LExtensionsKt.getMODULE_NAME(), e, new ProviderFunction(16));
                }

                // Runs on the same thread that slept. An exception thrown by the runnable
                // propagates out of invoke.
                this.runnable.run();
                return Unit.INSTANCE;

            case 1:
                try {
                    Thread.sleep(this.unit.toMillis(this.delay));
                } catch (InterruptedException e2) {
                    L.w(LExtensionsKt.getMODULE_NAME(), e2, new ProviderFunction(16));
                }

                this.runnable.run();
                return Unit.INSTANCE;

            default:
                try {
                    Thread.sleep(this.unit.toMillis(this.delay));
                } catch (InterruptedException e3) {
                    L.w(LExtensionsKt.getMODULE_NAME(), e3, new ProviderFunction(16));
                }

                this.runnable.run();
                return Unit.INSTANCE;
        }
    }

}
