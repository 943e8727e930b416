/*
 * Builds the message text for a failed attempt to add a secure element connection, naming the
 * element given at construction.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class AddConnectionErrorLog extends L.Message {
    public final String elementName;

    public AddConnectionErrorLog(String elementName) {
        this.elementName = elementName;
    }

    @Override
    public String onPrintMessage() {
        return "connectToSecureElementAndFetchUniqueIdAndInformCallback(): SEException occurred while trying to add connection to the " + this.elementName;
    }
}
