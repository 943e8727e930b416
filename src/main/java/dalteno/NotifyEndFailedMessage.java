/*
 * Error message logged, with the exception, when releasing the agent fails.
 */
package dalteno;

import de.ixmevex.logger.L;

public final class NotifyEndFailedMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "notifyEnd(): Exception thrown while releasing the agent.";
    }
}
