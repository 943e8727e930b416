/*
 * Supplies fixed text for transmitCommands() stopping because no session is acquired.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class TransmitNoSessionLog extends L.Message {
    @Override
    public String onPrintMessage() {
        return "transmitCommands(): No session acquired. -> Abort.";
    }
}
