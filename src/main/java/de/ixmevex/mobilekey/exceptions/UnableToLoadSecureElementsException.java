/*
 * Checked exception whose non-null message explains why the secure elements could not be loaded.
 */
package de.ixmevex.mobilekey.exceptions;

import androidx.annotation.NonNull;

public class UnableToLoadSecureElementsException extends MobileKeyException {
    public UnableToLoadSecureElementsException(@NonNull final String message) {
        super(message);
    }
}
