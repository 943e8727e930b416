/*
 * Abstract checked base for the library's exceptions, offering no-argument, message and cause
 * constructors.
 */
package de.ixmevex.mobilekey.exceptions;

public abstract class MobileKeyException extends Exception {
    public MobileKeyException() {
    }

    public MobileKeyException(String message) {
        super(message);
    }

    public MobileKeyException(Throwable cause) {
        super(cause);
    }
}
