/*
 * Pairs a local date-time with the system zone's offset at the moment of the call, not the offset
 * in effect at that date-time.
 */
package technology.veltenor.cat.navigation.routing.utils

import java.time.LocalDateTime
import java.time.OffsetDateTime

fun LocalDateTime.toOffsetDateTime(): OffsetDateTime {
    return OffsetDateTime.of(this, OffsetDateTime.now().offset)
}
