/*
 * Writes log messages to the Android log. It builds a one-line header of timestamp, class, line
 * and thread, shortens the module tag, and cuts long text into chunks bounded by byte count.
 */
package de.ixmevex.logger.sink

import android.util.Log
import de.ixmevex.logger.LogMessage
import de.ixmevex.logger.LogSink
import kotlin.math.min

open class DeviceLogSink : LogSink {

    fun log(priority: Int, tag: String, message: String) {
        val tagBytes = tag.toByteArray()
        val tagLength = tagBytes.size
        val msgBytes = message.toByteArray()
        // Each chunk plus the tag stays within 4000 bytes. With a 10-byte tag, a 5000-byte ASCII
        // message goes out as 3990 bytes and then 1010 bytes.
        val maxMessageLength = 4000 - tagLength
        var offset = 0
        do {
            var end = min(offset + maxMessageLength, msgBytes.size)
            // Moves the end back so a multi-byte character is not split across chunks.
            while (end < msgBytes.size && end > offset + 1 && (msgBytes[end].toInt() and 0xC0) == 0x80) {
                end--
            }
            val partialMessageBytes = msgBytes.sliceArray(
                offset until end
            )
            offset += partialMessageBytes.size
            val partialMessage = String(partialMessageBytes)
            // Only the first chunk is printed bare, and later chunks start with a space and a
            // newline. An empty message still prints one empty line.
            if (offset == partialMessageBytes.size) {
                Log.println(priority, tag, partialMessage)
            } else {
                Log.println(priority, tag, " \n$partialMessage")
            }
        } while (offset < msgBytes.size)
    }

    @Synchronized
    override fun print(logMessage: LogMessage) {
        var message = ("[" + logMessage.millisTimestamp + "] "
                + logMessage.className + ":" + logMessage.lineNumber
                + " (" + logMessage.threadName + ") > " + logMessage.logMessage)
        var tag = "[" + logMessage.moduleName.value + "]"
        val logLevel: Int = logMessage.logLevel.rawValue

        // Keeps the tag under 23 characters: the first 18 characters plus "...]" give 22.
        if (tag.length > 23) {
            tag = tag.substring(0, 18) + "...]"
        }

        log(logLevel, tag, message)
    }

    override fun stop() {}
}
