/*
 * Fixed log text for a session acquisition stopped because NFC is disabled.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class NfcDisabledAcquireLog extends L.Message {

    @Override
    public final String onPrintMessage() {
        return "acquireSecureElementSession(): NFC disabled. -> Notify NFC disabled.";
    }
}
