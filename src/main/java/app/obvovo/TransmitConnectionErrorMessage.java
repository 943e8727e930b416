/*
 * Supplies the fixed text for an SEConnectionException while acquireLockAndTransmitCommands()
 * transmits a command.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class TransmitConnectionErrorMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "acquireLockAndTransmitCommands(): SEConnectionException occurred while trying to" +
                " transmit command.";
    }
}
