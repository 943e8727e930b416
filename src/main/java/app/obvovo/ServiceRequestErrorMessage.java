/*
 * Supplies the fixed text for an SEException raised while notifyServiceReady() requests the
 * service.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ServiceRequestErrorMessage extends L.Message {

    @Override
    public final String onPrintMessage() {
        return "notifyServiceReady(): SEException while requesting the service occurred.";
    }
}
