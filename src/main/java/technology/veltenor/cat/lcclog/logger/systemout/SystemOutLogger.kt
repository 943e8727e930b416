/*
 * Prints each log message to standard output as one line: local time to the millisecond, the level
 * letter, the message tag, then the body with any stack trace.
 */
package technology.veltenor.cat.lcclog.logger.systemout

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage

internal class SystemOutLogger(private val logEntryDateTimeFormatter:DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd HH:mm:ss:SSS",Locale.US)) :
    LCCLog.Logger {
    override fun isLoggable(level: LogLevel) = super.isLoggable(level)
    override fun logMessage(logMessage: LogMessage) {
        // The time is read when printing, not taken from logMessage.logTimestamp; truncation keeps
        // milliseconds, which the default SSS pattern shows.
        val now = LocalDateTime.now().truncatedTo(ChronoUnit.MILLIS)

        val formattedTime = logEntryDateTimeFormatter.format(now)
        val severity = logMessage.logLevel.logTag
        val tag = logMessage.tag
        val message = logMessage.messageWithStackTraceIfAvailable
        println("$formattedTime $severity $tag $message")
    }

    override fun uninstall() = super.uninstall()
}
