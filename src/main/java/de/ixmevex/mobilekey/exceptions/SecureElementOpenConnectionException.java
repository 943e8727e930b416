/*
 * Exception for a failed connection attempt to one secure element, identified by its id and type.
 */
package de.ixmevex.mobilekey.exceptions;

import androidx.annotation.NonNull;

import de.ixmevex.mobilekey.MobileKeySecureElement;

public class SecureElementOpenConnectionException extends MobileKeyException {
    public final String secureElementId;
    /**
     * The annotation does not restrict the value at runtime, so any int can be stored here.
     */
    public final int type;

    public SecureElementOpenConnectionException(@NonNull final String secureElementId, @MobileKeySecureElement.SecureElementType final int type) {
        // Concatenation yields, for type 2 and id "se0", the message "Could not open connection to
        // secure element of type = 2 with id = se0".
        super("Could not open connection to secure element of type = " + type + " with id = " + secureElementId);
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
