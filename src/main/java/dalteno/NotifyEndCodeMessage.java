/*
 * Debug message carrying the agent's end code, built by MessageFormatter from a fixed prefix, a
 * suffix and the code.
 */
package dalteno;

import de.ixmevex.logger.L;

import formatting.MessageFormatter;

public final class NotifyEndCodeMessage extends L.Message {
    public final int code;

    public NotifyEndCodeMessage(int i) {
        this.code = i;
    }

    @Override
    public final String onPrintMessage() {
        return MessageFormatter.appendAndBuild(new StringBuilder("notifyEnd(): Code = "), ". -> Release agent and shutdown manager.", this.code);
    }
}
