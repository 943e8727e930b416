/*
 * Supplies fixed text for transmitCommands() stopping because no cardlet is present.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class TransmitNoCardletLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "transmitCommands(): No cardlet present. -> Abort.";
    }
}
