/*
 * Supplies the fixed text for an SEConnectionTimeoutException while
 * acquireLockAndTransmitCommands() transmits a command.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class TransmitConnectionTimeoutMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "acquireLockAndTransmitCommands(): SEConnectionTimeoutException occurred while" +
                " trying to transmit command.";
    }
}
