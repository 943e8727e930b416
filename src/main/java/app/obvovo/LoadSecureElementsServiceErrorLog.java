/*
 * Supplies fixed text for an SEException raised while LoadSecureElementsTask requests the service.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class LoadSecureElementsServiceErrorLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "loadSecureElements(): SEException while requesting the service occurred.";
    }
}
