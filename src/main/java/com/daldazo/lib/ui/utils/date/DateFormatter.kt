package com.daldazo.lib.ui.utils.date

import android.content.Context
import android.text.format.DateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Formats dates and times in the device's locale, time zone and 12/24-hour setting.
 */
class DateFormatter private constructor(private val context: Context) {

    /** The time alone for a moment of today, else the date and the time. */
    fun simpleFormat(instant: Instant): String =
        if (instant.atZone(ZoneId.systemDefault()).toLocalDate() == LocalDate.now()) {
            formatTime(instant)
        } else {
            exactFormat(instant)
        }

    /** The date and the time. */
    fun exactFormat(instant: Instant): String = "${formatDate(instant)}, ${formatTime(instant)}"

    /** The date alone. */
    fun format(date: LocalDate): String = formatDate(date.atStartOfDay(ZoneId.systemDefault()).toInstant())

    private fun formatDate(instant: Instant): String = DateFormat.getDateFormat(context).format(Date.from(instant))

    private fun formatTime(instant: Instant): String = DateFormat.getTimeFormat(context).format(Date.from(instant))

    companion object {
        operator fun get(context: Context): DateFormatter = DateFormatter(context.applicationContext ?: context)
    }
}
