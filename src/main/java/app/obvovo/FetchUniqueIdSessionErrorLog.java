/*
 * Builds text for an SEConnectionException raised while using the session created for the named
 * element; createSecureElement logs it before notifying the error.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class FetchUniqueIdSessionErrorLog extends L.Message {
    public final String elementName;

    public FetchUniqueIdSessionErrorLog(String elementName) {
        this.elementName = elementName;
    }

    @Override
    public String onPrintMessage() {
        return "fetchUniqueIdAndInformCallback(): SEConnectionException occurred while trying to access the created session to the " + this.elementName;
    }
}
