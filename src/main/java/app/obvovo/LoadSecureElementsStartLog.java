/*
 * Supplies fixed text logged just before LoadSecureElementsTask requests the service.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class LoadSecureElementsStartLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "loadSecureElements(): Loading secure elements";
    }
}
