package app.loader;

/**
 * Message payload for communication between background thread and main thread.
 *
 * Contains a reference to the task and the result(s).
 */
public final class TaskMessage {
    public final BackgroundTask task;
    /**
     * ResultHandler reads only args[0], so at least one value must be passed.
     */
    public final Object[] args;

    public TaskMessage(BackgroundTask task, Object... args) {
        this.task = task;
        this.args = args;
    }
}
