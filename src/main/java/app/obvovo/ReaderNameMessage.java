/*
 * Supplies text with the reader name that SecureElementSessionAcquirer stores on the element after
 * it reuses or adds a connection.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ReaderNameMessage extends L.Message {
    public final String readerName;

    public ReaderNameMessage(String readerName) {
        this.readerName = readerName;
    }

    @Override
    public final String onPrintMessage() {
        return "notifyServiceReady(): Got reader name = " + readerName;
    }
}
