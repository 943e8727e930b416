/*
 * Exception for a failed session acquisition on one secure element, identified by its id and type.
 */
package de.ixmevex.mobilekey.exceptions;

import androidx.annotation.NonNull;

import de.ixmevex.mobilekey.MobileKeySecureElement;

public class SecureElementAcquireSessionException extends MobileKeyException {
    public final String secureElementId;
    /**
     * The annotation does not restrict the value at runtime, so any int can be stored here.
     */
    public final int type;

    public SecureElementAcquireSessionException(@NonNull final String secureElementId, @MobileKeySecureElement.SecureElementType final int type) {
        // Concatenation yields, for type 1 and id "abc", the message "Could not acquire session to
        // secure element of type = 1 with id = abc".
        super("Could not acquire session to secure element of type = " + type + " with id = " + secureElementId);
        this.secureElementId = secureElementId;
        this.type = type;
    }

    @NonNull
    public String getSecureElementId() {
        return secureElementId;
    }

    @MobileKeySecureElement.SecureElementType
    public int getType() {
        return type;
    }
}
