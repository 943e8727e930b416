package technology.veltenor.cat.utility.extensions

import java.util.Calendar
import java.util.TimeZone

/**
 * Returns a [Calendar] object with this [Long] instance as its time
 * (in ms since the epoch).
 */
@Deprecated("Use Java 8 Time API instead.")
fun Long.calendar(timeZone: TimeZone = TimeZone.getDefault()): Calendar =
    Calendar.getInstance(timeZone).apply {
        // Inside apply, plain this is the Calendar, so the Long receiver has to be named as
        // this@calendar.
        timeInMillis = this@calendar
    }
