/*
 * Formats a date relative to a given now instant, in a given locale.
 */
package technology.veltenor.cat.lifestyleui.presentation

import java.time.Instant
import java.util.Locale

interface RelativeDateFormatResource {
    fun format(date: Instant, now: Instant, locale: Locale): String
}
