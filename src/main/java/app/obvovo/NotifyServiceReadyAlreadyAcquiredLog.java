/*
 * Supplies fixed text for notifyServiceReady() finding the session already acquired and reporting
 * success.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class NotifyServiceReadyAlreadyAcquiredLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "notifyServiceReady(): Session already acquired and element still available. -> Notify successful.";
    }
}
