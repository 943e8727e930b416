/*
 * Prints each message to standard output, formatted by formatLogMessage from its timestamp, level,
 * tag and text. Synchronization keeps calls on one sink from overlapping.
 */
package de.ixmevex.logger.sink

import de.ixmevex.logger.LogMessage
import de.ixmevex.logger.LogSink
import java.util.Date

open class SystemOutLogSink : LogSink {
    @Synchronized
    override fun print(logMessage: LogMessage) {
        val message = formatLogMessage(Date(logMessage.millisTimestamp), logMessage.logLevel, logMessage.tag, logMessage.logMessage)
        println(message)
    }

    override fun stop() {}
}
