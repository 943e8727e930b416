/*
 * Gives DateFormatter a twelve-digit year-to-minute pattern for input and output, defaulting to
 * the JVM time zone.
 */
package technology.veltenor.cat.utility.date

import java.util.TimeZone

class ShortDateTimeFormatter : DateFormatter() {

    val pattern = "yyyyMMddHHmm"

    override val inputFormat: String
        get() = pattern

    override val outputFormat: String
        get() = pattern

    override val defaultTimeZone: TimeZone
        get() = TimeZone.getDefault()
}
