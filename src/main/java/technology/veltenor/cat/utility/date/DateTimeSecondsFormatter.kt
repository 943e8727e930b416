/*
 * Gives DateFormatter one seconds-precision date-time pattern for input and output, defaulting to
 * the JVM's current time zone.
 */
package technology.veltenor.cat.utility.date

import java.util.TimeZone

class DateTimeSecondsFormatter : DateFormatter() {

    val pattern = "yyyy-MM-dd'T'HH:mm:ss"

    override val inputFormat: String
        get() = pattern

    override val outputFormat: String
        get() = pattern

    override val defaultTimeZone: TimeZone
        get() = TimeZone.getDefault()
}
