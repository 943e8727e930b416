/*
 * Defers turning a stored CancellationException into stack-trace text until invoke runs, as a
 * Kotlin Function0. Both switch branches call StackTraceFormatter.stackTraceToString on the same
 * exception, so index never changes the result.
 */
package app.cpo.continuations;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

import app.util.StackTraceFormatter;

public final class StackTraceSupplier implements Function0 {
    public final int index;
    public final CancellationException exception;

    public StackTraceSupplier(CancellationException cancellationException, int i) {
        this.index = i;
        this.exception = cancellationException;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return StackTraceFormatter.stackTraceToString(this.exception);
            default:
                return StackTraceFormatter.stackTraceToString(this.exception);
        }
    }
}
