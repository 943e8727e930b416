/*
 * Wraps an SEException so that callers get it back already typed from getCause.
 */
package de.ixmevex.mobilekey.exceptions;

import androidx.annotation.NonNull;

import com.calnelio.tsm.secureElementLayer.protocol.SEException;

public class SEExceptionOccurredException extends MobileKeyException {
    public SEExceptionOccurredException(@NonNull final SEException cause) {
        super(cause);
    }

    /**
     * The cast cannot fail, because the only constructor stores an SEException as the cause, and
     * Throwable refuses to replace a cause once it is set.
     */
    @NonNull
    @Override
    public synchronized SEException getCause() {
        return (SEException) super.getCause();
    }
}
