/*
 * Builds text saying that no available element type was fetched and the service is being started
 * again, including the request's retryCount as read when the text is printed.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class NotifyServiceReadyRetryLog extends L.Message {
    public final SecureElementSessionAcquirer request;

    public NotifyServiceReadyRetryLog(SecureElementSessionAcquirer request) {
        this.request = request;
    }

    @Override
    public String onPrintMessage() {
        return "notifyServiceReady(): Fetched no available secure element type. Current retry count is " + this.request.retryCount + ". Try to start service again.";
    }
}
