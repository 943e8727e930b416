package technology.veltenor.cat.pellebex.ixvazo.model

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Formats a [LocalDate] as an ISO-8601 String at the end of the day.
 *
 * @return String
 */
fun LocalDate.atEndOfDayIso(): String {
    // Last second of the day, 23:59:59 local time. The system default zone converts it, so
    // ISO_INSTANT prints the UTC equivalent.
    return atStartOfDay()
        .plusDays(1)
        .minusSeconds(1)
        .atZone(ZoneId.systemDefault())
        .format(DateTimeFormatter.ISO_INSTANT)
}

/**
 * Formats a [LocalDate] as an ISO-8601 String at the start of the day.
 *
 * @return String
 */
fun LocalDate.atStartOfDayIso(): String {
    return atStartOfDay()
        .atZone(ZoneId.systemDefault())
        .format(DateTimeFormatter.ISO_INSTANT)
}
