/*
 * Supplies the fixed text for an SESecurityException while acquireLockAndTransmitCommands()
 * transmits a command.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class TransmitSecurityErrorMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "acquireLockAndTransmitCommands(): SESecurityException occurred while trying to" +
                " transmit command.";
    }
}
