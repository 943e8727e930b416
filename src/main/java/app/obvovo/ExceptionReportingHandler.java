/*
 * Uncaught-exception handler that forwards any throwable from a thread to the manager's
 * notifyError with the stored callback, so a crash on that thread reaches the mobile key caller as
 * an error.
 */
package app.obvovo;

import de.ixmevex.mobilekey.MobileKeyCallback;
import de.ixmevex.mobilekey.MobileKeySecureElementsManager;

public final class ExceptionReportingHandler implements Thread.UncaughtExceptionHandler {

    public final MobileKeySecureElementsManager manager;
    public final MobileKeyCallback callback;
    /**
     * Every kind value takes the same path in uncaughtException.
     */
    public final int kind;

    public ExceptionReportingHandler(MobileKeySecureElementsManager manager, MobileKeyCallback callback, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        switch (kind) {
            default:
        this.manager.notifyError(this.callback, throwable);
        }
    }
}
