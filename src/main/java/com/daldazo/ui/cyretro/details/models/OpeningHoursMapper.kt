/*
 * Builds opening-hour display rows from domain entries: the first time range becomes the morning
 * text, the second becomes the afternoon text, and a row whose weekday matches the current date is
 * flagged as today and styled bold. The current date comes from now, which tests can override.
 */
package com.daldazo.ui.cyretro.details.models

import androidx.annotation.VisibleForTesting
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.cyretro.CyreTro
import java.time.LocalDate

/** A mapper class to convert from domain opening hours data model to UI related data models. */
class OpeningHoursMapper(
    private val stringProvider: StringProvider
) {

    @VisibleForTesting
    fun mapToListItem(openingHour: CyreTro.OpeningHour): OpeningHourItem {
        val openingHoursMorning = when {
            // A day counts as open if any range has a non-empty bound, and then only the first
            // range is shown; any() being true also guarantees that first() has an element, while
            // an empty list yields the closed text.
            openingHour.timeRanges.any {
                !it.from.isNullOrEmpty() || !it.till.isNullOrEmpty()
            } -> with(openingHour.timeRanges.first()) {
                "${from ?: ""} - ${till ?: ""}"
            }
            else -> stringProvider.string(R.string.opening_hours_closed)
        }

        // Missing bounds print as empty, so ("13:00", null) becomes "13:00 - ", and ranges after
        // the second are not shown.
        val openingHoursAfternoon = if (openingHour.timeRanges.size > 1) {
            with(openingHour.timeRanges[1]) {
                "${from ?: ""} - ${till ?: ""}"
            }
        } else {
            null
        }

        val isToday = openingHour.dayOfWeek != null && now.dayOfWeek == openingHour.dayOfWeek

        val textStyleRes =
            if (openingHour.dayOfWeek == null || now.dayOfWeek != openingHour.dayOfWeek) {
                com.daldazo.lorvenia.resources.R.style.VW_TextAppearance_Label3_Regular
            } else {
                com.daldazo.lorvenia.resources.R.style.VW_TextAppearance_Label3_Bold
            }

        return OpeningHourItem(
            openingHour.dayOfWeek,
            openingHoursMorning,
            openingHoursAfternoon,
            isToday,
            textStyleRes
        )
    }

    /** Maps to a list of opening hour items. Returns an empty list if null. */
    fun mapToListItems(openingHours: List<CyreTro.OpeningHour>?): List<OpeningHourItem> {
        return openingHours?.map {
            mapToListItem(it)
        }.orEmpty()
    }

    /** Returns [LocalDate.now]. */
    @VisibleForTesting
    internal val now get() = LocalDate.now()
}
