/*
 * Date helpers that build fixed-pattern formatters for export and timestamps, give locale-aware
 * month and weekday names, and compute year and month boundary dates.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import technology.veltenor.cat.core.annotations.CatInternalApi

/**
 * Two-digit day, two-digit month and year, separated by dots.
 */
@CatInternalApi
const val DEFAULT_DATE_FORMAT = "dd.MM.yyyy"

/**
 * Returns the last day of the year.
 */
@CatInternalApi
fun LocalDate.atEndOfYear(): LocalDate = LocalDate.of(year, 12, 31)

/**
 * Returns the first day of the month.
 */
@CatInternalApi
fun LocalDate.atStartOfMonth(): LocalDate = LocalDate.of(year, month, 1)

/**
 * Returns the first day of the year.
 */
@CatInternalApi
fun LocalDate.atStartOfYear(): LocalDate = LocalDate.of(year, 1, 1)

/**
 * Creates a new formatter on each call: slash-separated date, then 24-hour time after a comma.
 */
fun dateTimeFormatForExport(): DateTimeFormatter {
    return DateTimeFormatter.ofPattern("dd/MM/yyyy, HH:mm")
}

@CatInternalApi
fun LocalDateTime.formatDateTime(): String {
    // Uses 24-hour time with underscore and colons, ordered from year down to second.
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH:mm:ss")
    return this.format(formatter)
}

@CatInternalApi
fun LocalDate.formatMonthAndYearWithLocale(locale: Locale): String {
    // MMMM gives the full month name in the given locale, followed by the year.
    val formatter = DateTimeFormatter.ofPattern("MMMM yyyy", locale)
    return this.format(formatter)
}

@CatInternalApi
fun LocalDate.formatMonthWithLocale(locale: Locale): String {
    val formatter = DateTimeFormatter.ofPattern("MMMM", locale)
    return this.format(formatter)
}

@CatInternalApi
fun LocalDate.formatShortDayWithLocale(locale: Locale): String {
    // Takes the short weekday name straight from DayOfWeek instead of a formatter pattern.
    return this.dayOfWeek.getDisplayName(TextStyle.SHORT, locale)
}

@CatInternalApi
fun LocalDate.formatShortMonthWithLocale(locale: Locale): String {
    // MMM yields the abbreviated month name for the locale.
    val formatter = DateTimeFormatter.ofPattern("MMM", locale)
    return this.format(formatter)
}
