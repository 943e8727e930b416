/*
 * Supplies fixed text for loadSecureElements() stopping because NFC is disabled.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class LoadSecureElementsNfcDisabledLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "loadSecureElements(): NFC disabled. -> Notify NFC disabled.";
    }
}
