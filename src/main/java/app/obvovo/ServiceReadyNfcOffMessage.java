/*
 * Supplies the fixed text for notifyServiceReady() finding that NFC is disabled.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ServiceReadyNfcOffMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "notifyServiceReady(): NFC disabled. -> Notify NFC disabled.";
    }
}
