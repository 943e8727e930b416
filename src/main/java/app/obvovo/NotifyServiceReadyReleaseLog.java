/*
 * Supplies fixed text logged when notifyServiceReady() releases the service.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class NotifyServiceReadyReleaseLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "notifyServiceReady(): Release service.";
    }
}
