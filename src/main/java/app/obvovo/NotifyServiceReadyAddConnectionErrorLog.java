/*
 * Builds text for a failed attempt to add a connection, naming the secure element type read from
 * the request when the text is printed.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class NotifyServiceReadyAddConnectionErrorLog extends L.Message {
    public final SecureElementSessionAcquirer request;

    public NotifyServiceReadyAddConnectionErrorLog(final SecureElementSessionAcquirer request) {
        this.request = request;
    }

    @Override
    public String onPrintMessage() {
        return "notifyServiceReady(): Error while trying to add secure element connection for type " + this.request.secureElement.getType();
    }
}
