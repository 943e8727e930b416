/*
 * Formats a date relative to now by counting calendar days between them in the device's default
 * time zone. The same day gives a capitalised "today" word, one to six days ago gives a relative
 * past phrase, and anything else gives a plain date.
 */
package technology.veltenor.cat.lifestyleui.system

import android.icu.text.RelativeDateTimeFormatter
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Locale
import technology.veltenor.cat.lifestyleui.presentation.RelativeDateFormatResource
import technology.veltenor.cat.time.presentation.formatAsDate
import technology.veltenor.cat.time.system.formatRelativeUnitsInPast
import technology.veltenor.cat.time.system.formatToday

public class AndroidRelativeDateFormatResource : RelativeDateFormatResource {

    public override fun format(
        date: Instant,
        now: Instant,
        locale: Locale
    ): String {
        val relativeFormatter = RelativeDateTimeFormatter.getInstance(locale)
        val localDate = date.atZone(ZoneId.systemDefault()).toLocalDate()
        val today = now.atZone(ZoneId.systemDefault()).toLocalDate()

        // Counts calendar dates, not 24-hour spans: a date of yesterday at 23:50 with now at 00:10
        // gives 1.
        val days = ChronoUnit.DAYS.between(localDate, today)

        return when (days) {
            0L -> {
                relativeFormatter.formatToday().replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(locale) else it.toString()
                }
            }

            1L, 2L, 3L, 4L, 5L, 6L -> {
                relativeFormatter.formatRelativeUnitsInPast(days.toDouble())
            }
            else -> {
                // Seven or more days, and negative counts for dates after now, fall back to the
                // absolute date.
                date.formatAsDate(locale)
            }
        }
    }
}
