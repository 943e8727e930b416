/*
 * Gives DateFormatter an eight-digit year-month-day pattern for input and output, defaulting to
 * the JVM time zone.
 */
package technology.veltenor.cat.utility.date

import java.util.TimeZone

class ShortDateFormatter : DateFormatter() {

    val pattern = "yyyyMMdd"

    override val inputFormat: String
        get() = pattern

    override val outputFormat: String
        get() = pattern

    override val defaultTimeZone: TimeZone
        get() = TimeZone.getDefault()
}
