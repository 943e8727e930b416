package technology.veltenor.cat.utility.extensions

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetTime
import java.time.ZoneId
import technology.veltenor.cat.utility.time.OffsetTimeFormat

/**
 * Formats this instance according to the supplied [OffsetTimeFormat].
 */
fun OffsetTime.format(format: OffsetTimeFormat) =
    format.format(this)

/**
 * Formats this [OffsetTime] into a String in [OffsetTimeFormat.ISO_OFFSET_TIME] format.
 */
fun OffsetTime.inIsoOffsetTimeFormat() =
    format(OffsetTimeFormat.ISO_OFFSET_TIME)

/**
 * Formats this [OffsetTime] into a String in [OffsetTimeFormat.ISO_TIME] format.
 */
fun OffsetTime.inIsoTimeFormat() =
    format(OffsetTimeFormat.ISO_TIME)

/**
 * Returns a [LocalTime] instance for this [OffsetTime].
 *
 * This will take the system default zone rules to work out the UTC offset
 * for the supplied [localDate]; that offset is then used to generate the
 * right [LocalTime] instance.
 *
 * @param localDate The attributed date for which we want a local time
 * (used to calculate the offset according to system default zone rules).
 */
fun OffsetTime.inLocalTime(localDate: LocalDate = LocalDate.now()): LocalTime {
    // The offset is looked up at this value's own clock time on localDate, so localDate matters
    // only where the system zone's offset differs between dates.
    val utcOffset =
        ZoneId
            .systemDefault()
            .rules
            .getOffset(LocalDateTime.of(localDate, toLocalTime()))

    // Same instant at the system offset: 10:00+02:00 under an offset of +01:00 gives 09:00.
    return withOffsetSameInstant(utcOffset).toLocalTime()
}
