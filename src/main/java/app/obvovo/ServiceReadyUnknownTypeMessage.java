/*
 * Supplies text naming a secure element type that notifyServiceReady() does not recognize, printed
 * as the decimal int given to the constructor.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ServiceReadyUnknownTypeMessage extends L.Message {
    public final int type;

    public ServiceReadyUnknownTypeMessage(int type) {
        this.type = type;
    }

    @Override
    public final String onPrintMessage() {
        return "notifyServiceReady(): Found unknown secure element type " + type;
    }
}
