/*
 * Supplies the fixed text passed to L.d just before SecureElementSessionAcquirer builds a
 * configuration for a new session.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ServiceReadyCreateSessionMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "notifyServiceReady(): No session acquired, element still available. -> Create session.";
    }
}
