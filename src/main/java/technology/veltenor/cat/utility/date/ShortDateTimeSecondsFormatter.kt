/*
 * Gives DateFormatter a fourteen-digit year-to-second pattern for input and output, defaulting to
 * the JVM time zone.
 */
package technology.veltenor.cat.utility.date

import java.util.TimeZone

class ShortDateTimeSecondsFormatter : DateFormatter() {

    val pattern = "yyyyMMddHHmmss"

    override val inputFormat: String
        get() = pattern

    override val outputFormat: String
        get() = pattern

    override val defaultTimeZone: TimeZone
        get() = TimeZone.getDefault()
}
