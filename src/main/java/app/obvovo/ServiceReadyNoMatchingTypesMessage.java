/*
 * Supplies text saying the reported types match none of the expected ones. It prints
 * task.request.expectedTypes through its toString() when onPrintMessage runs, so the list shown is
 * the one current at print time.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ServiceReadyNoMatchingTypesMessage extends L.Message {
    public final SecureElementServiceBinder task;

    public ServiceReadyNoMatchingTypesMessage(SecureElementServiceBinder task) {
        this.task = task;
    }

    @Override
    public final String onPrintMessage() {
        return "notifyServiceReady(): Only found secure element types which do not match"
                + " the expected " + task.request.expectedTypes + " -> Notify callback with"
                + " 0 secure elements.";
    }
}
