/*
 * Supplies text giving how many commands are about to be transmitted, taken from the length of the
 * outer array.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class TransmitCommandsMessage extends L.Message {
    public final byte[][] commands;

    public TransmitCommandsMessage(byte[][] commands) {
        this.commands = commands;
    }

    @Override
    public final String onPrintMessage() {
        return "acquireLockAndTransmitCommands(): Transmitting " + commands.length + " commands.";
    }
}
