@file:JvmName("DateIntervalKt")

package technology.veltenor.cat.utility.date

import java.util.Date

/**
 * Does the given [date] fall inside this interval? Both bounds are inclusive.
 */
fun DateInterval.contains(date: Date): Boolean {
    // Both ends inclusive; if startDate is after endDate, this is always false.
    return date <= endDate && date >= startDate
}
