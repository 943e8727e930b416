/*
 * Formats epoch milliseconds and zoned date-time strings with display patterns and parses strings
 * into Date, turning format errors into fallbacks.
 */
package technology.veltenor.appointmentbooking.base.common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.UnsupportedTemporalTypeException
import java.util.Date
import java.util.Locale

const val APPOINTMENT_FORMAT = "dd.MM.yyyy"

const val HOUR_MINUTES_FORMAT = "HH:mm"

/**
 * The quoted 'Z' is matched as literal text, so SimpleDateFormat applies no UTC offset from it.
 */
const val BACKEND_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

const val CAPACITY_FORMAT = "yyyy-MM-dd"

const val SUMMARY_APPOINTMENT_FORMAT = "dd MMMM yyyy, HH:mm"

const val SUMMARY_APPOINTMENT_SBO_FORMAT = "dd MMMM yyyy"

/**
 * An invalid pattern falls back to day-month-year with dashes instead of throwing.
 */
internal fun Long.format(format: String): String {
    val date = Date(this)

    return try {
        SimpleDateFormat(format, Locale.getDefault()).format(date)
    } catch (e: IllegalArgumentException) {
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date)
    }
}

/**
 * Returns null rather than throwing when the text does not match or the pattern is invalid.
 */
internal fun String.toDate(
    format: String,
    locale: Locale? = null
): Date? {
    return try {
        SimpleDateFormat(format, locale ?: Locale.getDefault()).parse(this)
    } catch (exception: ParseException) {
        null
    } catch (exception: IllegalArgumentException) {
        null
    }
}

/**
 * The receiver must be ISO-8601 text with an offset; any parse, pattern or unsupported-field error
 * yields an empty string.
 */
internal fun String.format(format: String): String {
    return try {
        val date: ZonedDateTime = ZonedDateTime.parse(this)

        val formatter = DateTimeFormatter.ofPattern(format)

        date.format(formatter)
    } catch(e: DateTimeParseException) {
        ""
    } catch(e: IllegalArgumentException) {
        ""
    } catch(e: UnsupportedTemporalTypeException) {
        ""
    }
}
