/*
 * Log message for an SEConcurrentException raised while accessing the created session; the stored
 * target text is appended to the fixed wording.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ConcurrentSessionAccessLog extends L.Message {

    public final String target;

    public ConcurrentSessionAccessLog(String target) {
        this.target = target;
    }

    @Override
    public final String onPrintMessage() {
        return "fetchUniqueIdAndInformCallback(): SEConcurrentException occurred while trying to access the created session to the " + this.target;
    }
}
