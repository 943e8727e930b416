/*
 * Gives DateFormatter one minute-precision date-time pattern for input and output, defaulting to
 * the JVM's time zone.
 */
package technology.veltenor.cat.utility.date

import java.util.TimeZone

class DateTimeFormatter : DateFormatter() {

    val pattern = "yyyy-MM-dd'T'HH:mm"

    override val inputFormat: String
        get() = pattern

    override val outputFormat: String
        get() = pattern

    override val defaultTimeZone: TimeZone
        get() = TimeZone.getDefault()
}
