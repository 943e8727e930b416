/*
 * Formats a charging session's start time and elapsed time as zero-padded "HH:MMh" strings. Both
 * formatters return an empty string when startedAt is null. Otherwise they parse startedAt as an
 * ISO-8601 instant: one converts it to wall-clock time in the given zone, and the other subtracts
 * it from now.
 */
@file:JvmName("ChargingSessionMapperKt")

package veltenor.charging.evrovex.kitten.elmerex.presentation.stop

import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSession
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Padding never truncates, so 7 becomes "07" and 123 stays "123".
 */
fun Long.addZeroWhenNeeded(): String =
    toString().padStart(2, '0')

private fun formatHoursAndMinutes(
    hours: Long,
    minutes: Long,
): String {
    val formattedHour = hours.addZeroWhenNeeded()
    val formattedMinute = minutes.addZeroWhenNeeded()

    return "$formattedHour:$formattedMinute" + "h"
}

internal fun formattedStartTime(
    session: ChargingSession,
    timeZone: TimeZone,
): String {
    val startTimeString = session.startedAt ?: return ""
    val startTime = Instant.parse(startTimeString).toLocalDateTime(timeZone)

    return formatHoursAndMinutes(
        hours = startTime.hour.toLong(),
        minutes = startTime.minute.toLong(),
    )
}

internal fun formattedChargingTime(
    session: ChargingSession,
    now: Instant,
): String {
    session.startedAt ?: return ""

    val startTime = Instant.parse(session.startedAt!!)
    val duration = now - startTime

    // Hours are not wrapped at 24, so 26 hours 5 minutes elapsed shows as "26:05h".
    return formatHoursAndMinutes(
        hours = duration.inWholeHours,
        minutes = duration.inWholeMinutes % 60,
    )
}
