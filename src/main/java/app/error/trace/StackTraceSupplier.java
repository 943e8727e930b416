/*
 * Defers building the formatted stack trace of a captured exception until invoke is called, acting
 * as a zero-argument Kotlin function. Every value of kind, including any outside 0 to 14 through
 * the default branch, leads to the same StackTraceFormatter.stackTraceToString call, so kind has
 * no effect on the result.
 */
package app.error.trace;

import app.util.StackTraceFormatter;

import kotlin.jvm.functions.Function0;

public final class StackTraceSupplier implements Function0 {
    /**
     * Only picks a switch branch, and no branch returns anything different.
     */
    public final int kind;
    /**
     * Kept until invoke; each call formats it again rather than reusing an earlier string.
     */
    public final Exception exception;

    public StackTraceSupplier(int kind, Exception exception) {
        this.kind = kind;
        this.exception = exception;
    }

    @Override
    public final Object invoke() {
        // Any int is accepted for kind without error, because the default branch covers every
        // unlisted value.
        switch (kind) {
            case 0:
                return StackTraceFormatter.stackTraceToString(exception);
            case 1:
                return StackTraceFormatter.stackTraceToString(exception);
            case 2:
                return StackTraceFormatter.stackTraceToString(exception);
            case 3:
                return StackTraceFormatter.stackTraceToString(exception);
            case 4:
                return StackTraceFormatter.stackTraceToString(exception);
            case 5:
                return StackTraceFormatter.stackTraceToString(exception);
            case 6:
                return StackTraceFormatter.stackTraceToString(exception);
            case 7:
                return StackTraceFormatter.stackTraceToString(exception);
            case 8:
                return StackTraceFormatter.stackTraceToString(exception);
            case 9:
                return StackTraceFormatter.stackTraceToString(exception);
            case 10:
                return StackTraceFormatter.stackTraceToString(exception);
            case 11:
                return StackTraceFormatter.stackTraceToString(exception);
            case 12:
                return StackTraceFormatter.stackTraceToString(exception);
            case 13:
                return StackTraceFormatter.stackTraceToString(exception);
            case 14:
                return StackTraceFormatter.stackTraceToString(exception);
            default:
                return StackTraceFormatter.stackTraceToString(exception);
        }
    }
}
