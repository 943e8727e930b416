/*
 * Supplies fixed text logged when notifyServiceReady() obtains a session.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class NotifyServiceReadyGotSessionLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "notifyServiceReady(): Got session.";
    }
}
