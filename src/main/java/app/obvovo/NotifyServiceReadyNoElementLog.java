/*
 * Builds text reporting that no available secure element matches the request's type, which is read
 * from request.secureElement when the text is printed.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class NotifyServiceReadyNoElementLog extends L.Message {
    public final SecureElementSessionAcquirer request;

    public NotifyServiceReadyNoElementLog(final SecureElementSessionAcquirer request) {
        this.request = request;
    }

    @Override
    public String onPrintMessage() {
        return "notifyServiceReady(): No available secure element of type " + this.request.secureElement.getType() + " found.";
    }
}
