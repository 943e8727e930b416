package de.ixmevex.logger

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A destination the logger prints its events to.
 */
interface LogSink {

    fun print(logMessage: LogMessage)

    fun stop()

    /**
     * Month-day and time to the millisecond, the level's letter, the tag and the message, e.g.
     * "03-14 09:26:53:589: D [Main] Foo:12 (main) text".
     */
    fun formatLogMessage(date: Date, logLevel: LogLevel, tag: String, message: String): String {
        val dateString = SimpleDateFormat("MM-dd HH:mm:ss:SSS", Locale.US).format(date)
        return "$dateString: ${logLevel.name.first()} $tag $message"
    }
}
