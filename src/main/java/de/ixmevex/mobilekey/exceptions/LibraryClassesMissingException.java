package de.ixmevex.mobilekey.exceptions;

import androidx.annotation.NonNull;

/**
 * Wraps a non-null cause under its own exception type for missing library classes.
 */
public class LibraryClassesMissingException extends MobileKeyException {
    public LibraryClassesMissingException(@NonNull Throwable cause) {
        super(cause);
    }
}
