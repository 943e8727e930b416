/*
 * Builds the text announcing a connection attempt to the element named at construction;
 * EligibilityCheckListener.onFinished logs it before adding the connection.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ConnectToSecureElementLog extends L.Message {
    public final String elementName;

    public ConnectToSecureElementLog(final String elementName) {
        this.elementName = elementName;
    }

    @Override
    public String onPrintMessage() {
        return "connectToSecureElementAndFetchUniqueIdAndInformCallback(): Try to connect to " + this.elementName;
    }
}
