/*
 * Supplies the same fixed release-service text as NotifyServiceReadyReleaseLog.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class NotifyServiceReadyReleaseServiceLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "notifyServiceReady(): Release service.";
    }
}
