/*
 * Both ends are inclusive, so a value equal to start returns true.
 */
package technology.veltenor.cat.utility.time

import java.time.LocalDateTime

fun LocalDateTimeInterval.contains(date: LocalDateTime): Boolean = date <= end && date >= start
