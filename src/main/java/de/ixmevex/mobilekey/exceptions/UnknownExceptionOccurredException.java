/*
 * Catch-all checked exception that can carry either a descriptive message or the original
 * throwable.
 */
package de.ixmevex.mobilekey.exceptions;

import androidx.annotation.NonNull;

public class UnknownExceptionOccurredException extends MobileKeyException {
    public UnknownExceptionOccurredException(@NonNull final String message) {
        super(message);
    }

    /**
     * When built from a cause, Throwable derives the message from the cause's toString.
     */
    public UnknownExceptionOccurredException(@NonNull final Throwable cause) {
        super(cause);
    }
}
