/*
 * Supplies the fixed text for notifyServiceReady() finding that smart card permissions are
 * missing.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ServiceReadyMissingCardPermissionsMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "notifyServiceReady(): Missing smart card permissions. -> Notify missing"
                + " permissions.";
    }
}
