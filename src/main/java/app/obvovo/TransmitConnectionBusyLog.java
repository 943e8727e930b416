/*
 * Supplies fixed text for transmitCommands() stopping because the connection is busy.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class TransmitConnectionBusyLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "transmitCommands(): Connection is busy. -> Abort.";
    }
}
