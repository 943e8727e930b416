package app.logging5

import de.ixmevex.logger.LogSink

/**
 * Simple selector that isolates the simple name of a given log sink.
 */
class SinkNameSelector : (LogSink) -> String {
    override fun invoke(sink: LogSink): String = sink::class.java.simpleName

    companion object {
        /**
         * A single shared instance, reused as the transform when joining sink names.
         */
        val sinkNameSelector = SinkNameSelector()
    }
}
