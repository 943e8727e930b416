package technology.veltenor.cat.utility.extensions

import java.time.LocalDateTime
import java.time.ZoneId
import technology.veltenor.cat.utility.time.LocalDateTimeFormat

/**
 * Converts this [LocalDateTime] to a string in the given [format].
 *
 * @return a [String] representation of this [LocalDateTime].
 */
fun LocalDateTime.format(format: LocalDateTimeFormat): String {
    return format.format(this)
}

/**
 * Converts this [LocalDateTime] to an ISO date-time string.
 *
 * @return an ISO date-time representation of this [LocalDateTime].
 */
fun LocalDateTime.inIsoDateTimeFormat(): String {
    // Resolves to the extension above, because the member LocalDateTime.format takes a
    // DateTimeFormatter and not a LocalDateTimeFormat.
    return format(LocalDateTimeFormat.ISO_DATE_TIME)
}

/**
 * Converts this [LocalDateTime] to an ISO local date-time string.
 *
 * @return an ISO local date-time representation of this [LocalDateTime].
 */
fun LocalDateTime.inIsoLocalDateTimeFormat(): String {
    return format(LocalDateTimeFormat.ISO_LOCAL_DATE_TIME)
}

/**
 * Converts this [LocalDateTime] to milliseconds since 1970.
 *
 * @param zoneId A time zone id (default is the systems default time zone).
 * @return the number of milliseconds (since 1970) of this [LocalDateTime].
 */
fun LocalDateTime.inMillisFormat(zoneId: ZoneId = ZoneId.systemDefault()): String {
    // The result depends on the zone. The same local time in a UTC+2 zone gives a value 7,200,000
    // ms smaller than in UTC. Times in a daylight-saving gap are shifted forward, and in an
    // overlap the earlier offset is used.
    return atZone(zoneId).toInstant().inMillisFormat()
}

/**
 * Converts this [LocalDateTime] to a short date-time string.
 *
 * @return a short date-time string representation of this [LocalDateTime].
 */
fun LocalDateTime.inShortDateTimeFormat(): String {
    return format(LocalDateTimeFormat.SHORT_DATE_TIME)
}

/**
 * Converts this [LocalDateTime] to a short date-time string which additionally
 * contains seconds.
 *
 * @return a short date-time string representation of this [LocalDateTime].
 */
fun LocalDateTime.inShortDateTimeWithSecondsFormat(): String {
    return format(LocalDateTimeFormat.SHORT_DATE_TIME_WITH_SECONDS)
}

/**
 * Converts this [LocalDateTime] to the unix format.
 *
 * @param zoneId A time zone id (default is the systems default time zone).
 * @return the unix format representation of this [LocalDateTime].
 */
fun LocalDateTime.inUnixFormat(zoneId: ZoneId = ZoneId.systemDefault()): String {
    // The result depends on the zone in the same way as inMillisFormat. The default is the system
    // zone, so the same LocalDateTime can give different results on different devices.
    return atZone(zoneId).toInstant().inUnixFormat()
}
