/*
 * Both bounds count: an instant equal to start or end is contained.
 */
package technology.veltenor.cat.utility.time

import java.time.Instant

fun InstantInterval.contains(date: Instant): Boolean = date <= end && date >= start
