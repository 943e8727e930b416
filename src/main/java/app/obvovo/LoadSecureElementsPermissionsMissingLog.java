/*
 * Supplies fixed text for loadSecureElements() stopping because smart card permissions are
 * missing.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class LoadSecureElementsPermissionsMissingLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "loadSecureElements(): Missing smart card permissions. -> Notify missing permissions.";
    }
}
