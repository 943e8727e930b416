/*
 * Calendar helpers: a deprecated Time view of the time-of-day fields and zone, and a setter that
 * fills every field down to the millisecond.
 */
package technology.veltenor.cat.utility.extensions

import java.util.Calendar

import technology.veltenor.cat.utility.date.Time

@Deprecated("Time deprecated")
internal var Calendar.theTime: Time
    get() = Time(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE), get(Calendar.SECOND), timeZone)
    set(value) {
        timeZone = value.timeZone

        set(Calendar.HOUR_OF_DAY, value.hour)
        set(Calendar.MINUTE, value.minute)
        set(Calendar.SECOND, value.second)
    }

/**
 * month is zero-based as in Calendar. The six-field set leaves MILLISECOND as it was, hence the
 * second call.
 */
internal fun Calendar.set(
    year: Int,
    month: Int,
    day: Int,
    hourOfDay: Int,
    minute: Int,
    second: Int,
    millisecond: Int
) : Calendar {
    set(year, month, day, hourOfDay, minute, second)
    set(Calendar.MILLISECOND, millisecond)

    return this
}
