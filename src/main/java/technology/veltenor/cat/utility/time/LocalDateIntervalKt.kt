/*
 * Inclusive on both ends; if start falls after end, nothing matches.
 */
package technology.veltenor.cat.utility.time

import java.time.LocalDate

fun LocalDateInterval.contains(date: LocalDate): Boolean = date <= end && date >= start
