/*
 * Supplies the fixed text for an SEException raised while acquireSecureElementSession() requests
 * the service.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class AcquireSessionErrorMessage extends L.Message {

    @Override
    public final String onPrintMessage() {
        return "acquireSecureElementSession(): SEException while requesting the service occurred.";
    }
}
