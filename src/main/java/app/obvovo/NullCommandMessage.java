/*
 * Supplies the fixed text for acquireLockAndTransmitCommands() being asked to transmit a null
 * command, naming IllegalTransmitCommandException as the outcome.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class NullCommandMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "acquireLockAndTransmitCommands(): Should transmit null as command. ->"
                + " Call onError() with IllegalTransmitCommandException.";
    }
}
