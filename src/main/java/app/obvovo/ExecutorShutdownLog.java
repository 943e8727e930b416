/*
 * Fixed log text for scheduling when the executor is already shut down.
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ExecutorShutdownLog extends L.Message {

    @Override
    public final String onPrintMessage() {
        return "schedule(): Executor is shutdown. -> Execute runnable on own thread.";
    }
}
