/*
 * Fixed log text for a session acquisition stopped by missing smart card permissions.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class MissingSmartcardPermissionsLog extends L.Message {

    @Override
    public final String onPrintMessage() {
        return "acquireSecureElementSession(): Missing smart card permissions. -> Notify missing permissions.";
    }
}
