/*
 * Supplies the fixed text for an SEException while acquireLockAndTransmitCommands() transmits a
 * command.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class TransmitSeErrorMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "acquireLockAndTransmitCommands(): SEException occurred while trying to transmit"
                + " command.";
    }
}
