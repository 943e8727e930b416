/*
 * Supplies fixed text for transmitCommands() stopping because the connection is not open or is
 * closed.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class TransmitConnectionNotOpenLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "transmitCommands(): Connection not opened or closed. -> Abort.";
    }
}
