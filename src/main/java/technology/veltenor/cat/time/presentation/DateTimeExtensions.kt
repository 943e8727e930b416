package technology.veltenor.cat.time.presentation

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Converts [OffsetDateTime] to a String representation formatted with [DateTimeFormatter.ofLocalizedDate].
 *
 * @param locale Locale. Default to [Locale.getDefault]
 * @param formatStyle FormatStyle. Default to [FormatStyle.MEDIUM]
 *
 * @return String formatted date.
 */
fun OffsetDateTime.formatAsDate(
    locale: Locale = Locale.getDefault(),
    formatStyle: FormatStyle = FormatStyle.MEDIUM
): String = format(
    DateTimeFormatter
        .ofLocalizedDate(formatStyle)
        .withLocale(locale)
)

/**
 * Converts [Instant] to a String representation formatted with [DateTimeFormatter.ofLocalizedDate].
 *
 * @param locale Locale. Default to [Locale.getDefault]
 * @param formatStyle FormatStyle. Default to [FormatStyle.MEDIUM]
 *
 * @return String formatted date.
 */
fun Instant.formatAsDate(
    locale: Locale = Locale.getDefault(),
    formatStyle: FormatStyle = FormatStyle.MEDIUM
): String {
    // An Instant has no zone, so it is placed in the device's default zone first. Near midnight
    // the shown date can differ from UTC, e.g. 23:30 UTC is already the next day in UTC+2.
    return OffsetDateTime
        .ofInstant(this, ZoneId.systemDefault())
        .formatAsDate(locale, formatStyle)
}
