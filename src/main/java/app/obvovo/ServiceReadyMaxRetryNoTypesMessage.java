/*
 * Supplies the fixed text for the case where no secure element types were reported and the retry
 * limit has been reached.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ServiceReadyMaxRetryNoTypesMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "notifyServiceReady(): No no available secure element types found and maximal retry"
                + " count reached.";
    }
}
