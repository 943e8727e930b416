/*
 * Signals that one command in a transmitted batch was invalid, and carries that command's
 * position.
 */
package de.ixmevex.mobilekey.exceptions;

import formatting.MessageFormatter;

public class IllegalTransmitCommandException extends MobileKeyException {
    /**
     * The index is exposed both as a public final field and through the getter. The two always
     * agree because the field is assigned once in the constructor.
     */
    public final int invalidCommandIndex;

    public IllegalTransmitCommandException(int invalidCommandIndex) {
        super(MessageFormatter.format(invalidCommandIndex, "The command of index = ", " was invalid."));
        this.invalidCommandIndex = invalidCommandIndex;
    }

    public int getInvalidCommandIndex() {
        return invalidCommandIndex;
    }
}
