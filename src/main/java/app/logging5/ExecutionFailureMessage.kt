package app.logging5

/**
 * Lazy log message that returns a string that describes an execution failure.
 *
 * @param lambdaId
 *   Selects which kind of failure the message describes.
 * @param task
 *   The task that has failed.
 */
class ExecutionFailureMessage(
    private val lambdaId: Int,
    private val task: Runnable
) : () -> String {
    override fun invoke(): String {
        // Ids 0 and 1 tell a failed runnable apart from a failed future task. Any other id reports
        // a task that could not run.
        return when (lambdaId) {
            0 -> "afterExecute(): Execution of runnable $task failed with exception."
            1 -> "afterExecute(): Execution of future task $task failed."
            else -> "afterExecute(): Unable to execute future task $task."
        }
    }
}
