package app.logging5

import de.ixmevex.logger.LogSink

/**
 * Lazy log message reporting that a sink was added to or removed from the list of
 * currently active log sinks.
 *
 * @param sink
 *   The log sink that was added or removed.
 * @param lambdaId
 *   Selects whether the addition or the removal message is returned.
 */
class SinkChangeMessage(
    private val sink: LogSink,
    private val lambdaId: Int
) : () -> String {
    /**
     * The text is built only when invoked, so the sink's class name is looked up only then.
     */
    override fun invoke(): String {
        return when (lambdaId) {
            // Any id other than 0 gives the removal text.
            0 -> "addSink(): Added new sink (${sink::class.java.simpleName})"
            else -> "removeSink(): Removed sink (${sink::class.java.simpleName})"
        }
    }
}
