/*
 * Supplies the text for a retry after no types were reported. It prints task.request.retryCount as
 * read when onPrintMessage runs, not when the message is built.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ServiceRetryMessage extends L.Message {
    public final SecureElementServiceBinder task;

    public ServiceRetryMessage(SecureElementServiceBinder task) {
        this.task = task;
    }

    @Override
    public final String onPrintMessage() {
        return "notifyServiceReady(): Fetched no available secure element type. Current retry count"
                + " is " + task.request.retryCount + ". Try to start service again.";
    }
}
