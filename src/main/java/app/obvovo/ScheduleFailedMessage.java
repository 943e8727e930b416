/*
 * Supplies the fixed text saying a runnable could not be scheduled and will be executed on its own
 * thread.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ScheduleFailedMessage extends L.Message {
    @Override
    public final String onPrintMessage() {
        return "schedule(): Failed to schedule runnable. -> Execute it on own thread.";
    }
}
