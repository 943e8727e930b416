/*
 * Builds text with the number of commands, taken from the outer array length, so two commands of
 * any size print as 2.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class TransmitCommandsLog extends L.Message {
    public final byte[][] commands;

    public TransmitCommandsLog(byte[][] commands) {
        this.commands = commands;
    }

    @Override
    public String onPrintMessage() {
        return "transmitCommands(): Cardlet present and session acquired. -> Transmitting " + this.commands.length + " commands.";
    }
}
