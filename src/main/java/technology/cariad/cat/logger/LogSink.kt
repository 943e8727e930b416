/*
 * Defines the output end of logging, where print receives each message and stop shuts the sink
 * down. The shared helpers format a line as date, level priority, tag and message, using the
 * current time when no date is given.
 */
package technology.cariad.cat.logger

import java.util.Date
import technology.cariad.cat.logger.sink.getPriority

internal interface LogSink {

    fun print(logMessage: LogMessage)

    fun stop()

    fun formatLogMessage(date: Date, logLevel: LogLevel, tag: String, message: String): String {
        val dateString = LOG_DATE_FORMAT.format(date)
        return "$dateString: ${logLevel.getPriority()} $tag $message"
    }

    fun formatLogMessage(logLevel: LogLevel, tag: String, message: String): String = formatLogMessage(
        date = Date(),
        logLevel = logLevel,
        tag = tag,
        message = message
    )
}
