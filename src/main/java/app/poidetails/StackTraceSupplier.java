/*
 * Defers formatting the stack trace of a held ActivityNotFoundException until invoke is called,
 * returning the text as the result of a Function0.
 */
package app.poidetails;

import android.content.ActivityNotFoundException;

import app.util.StackTraceFormatter;

import kotlin.jvm.functions.Function0;

public final class StackTraceSupplier implements Function0 {
    public final int index;
    public final ActivityNotFoundException exception;

    public StackTraceSupplier(ActivityNotFoundException exception, int index) {
        this.index = index;
        this.exception = exception;
    }

    @Override
    public final Object invoke() {
        String string;
        // Both branches format the same exception the same way, so every index, negative ones
        // included, yields the same string.
        switch (this.index) {
            case 0:
                string = StackTraceFormatter.stackTraceToString(this.exception);
                break;
            default:
                string = StackTraceFormatter.stackTraceToString(this.exception);

        }

        return string;
    }
}
