package technology.veltenor.cat.utility.extensions

import java.time.OffsetDateTime
import technology.veltenor.cat.utility.time.OffsetDateTimeFormat

/**
 * Formats this instance according to the supplied [OffsetDateTimeFormat].
 */
fun OffsetDateTime.format(zonedDateTimeFormat: OffsetDateTimeFormat) =
    zonedDateTimeFormat.format(this)

/**
 * Formats this [OffsetDateTime] into a String in [OffsetDateTimeFormat.ISO_8601] format.
 */
fun OffsetDateTime.inIso8601Format() =
    format(OffsetDateTimeFormat.ISO_8601)

/**
 * Formats this [OffsetDateTime] into a String in [OffsetDateTimeFormat.ISO_8601_NO_MILLIS] format.
 */
fun OffsetDateTime.inIso8601NoMillisFormat() =
    format(OffsetDateTimeFormat.ISO_8601_NO_MILLIS)

/**
 * Formats this [OffsetDateTime] into a String in [OffsetDateTimeFormat.ISO_DATE_TIME] format.
 */
fun OffsetDateTime.inIsoDateTimeFormat() =
    format(OffsetDateTimeFormat.ISO_DATE_TIME)

/**
 * Formats this [OffsetDateTime] into a String in [OffsetDateTimeFormat.ISO_OFFSET_DATE_TIME]
 * format.
 */
fun OffsetDateTime.inIsoOffsetDateTimeFormat() =
    format(OffsetDateTimeFormat.ISO_OFFSET_DATE_TIME)

/**
 * Formats this [OffsetDateTime] into a String in millis format, via its instant.
 */
fun OffsetDateTime.inMillisFormat() =
    toInstant().inMillisFormat()

/**
 * Formats this [OffsetDateTime] into a String in [OffsetDateTimeFormat.RFC_3339] format.
 */
fun OffsetDateTime.inRfc3339Format() =
    format(OffsetDateTimeFormat.RFC_3339)

/**
 * Formats this [OffsetDateTime] into a String in [OffsetDateTimeFormat.RFC_3339_OFFSET_NO_COLON]
 * format.
 */
fun OffsetDateTime.inRfc3339OffsetColonFormat() =
    format(OffsetDateTimeFormat.RFC_3339_OFFSET_NO_COLON)

/**
 * Formats this [OffsetDateTime] into a String in Unix format, via its instant.
 */
fun OffsetDateTime.inUnixFormat() =
    toInstant().inUnixFormat()
