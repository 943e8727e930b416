/*
 * Builds text reporting the reader name that createSecureElement received before requesting a
 * session on it.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class FetchUniqueIdReaderNameLog extends L.Message {
    public final String readerName;

    public FetchUniqueIdReaderNameLog(final String readerName) {
        this.readerName = readerName;
    }

    @Override
    public String onPrintMessage() {
        return "fetchUniqueIdAndInformCallback(): Got reader name = " + this.readerName;
    }
}
