/*
 * Supplies the text for a task that failed in MobileKeyThreadPoolExecutor.afterExecute when no
 * callback owns it, naming the task by its toString().
 */
package app.obvovo;

import de.ixmevex.logger.L;

public final class ExecutionFailedMessage extends L.Message {
    public final MobileKeyThreadPoolExecutor executor;
    public final Runnable runnable;

    public ExecutionFailedMessage(MobileKeyThreadPoolExecutor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }

    @Override
    public final String onPrintMessage() {
        return "afterExecute(): Execution of " + runnable + " failed";
    }
}
