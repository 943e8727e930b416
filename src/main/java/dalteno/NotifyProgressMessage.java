/*
 * Debug message printing the progress code reported by the agent, as a decimal number after a
 * fixed prefix.
 */
package dalteno;

import de.ixmevex.logger.L;

public final class NotifyProgressMessage extends L.Message {
    public final int code;

    public NotifyProgressMessage(int i) {
        this.code = i;
    }

    @Override
    public final String onPrintMessage() {
        return "notifyProgress(): Code = " + this.code;
    }
}
