/*
 * Renders a week's opening hours as two side-by-side columns, weekday names on the left and one or
 * two time ranges per entry on the right, followed by a disclaimer text. Both columns walk the
 * same list in the same order, so each name lines up with its hours by position alone. The entry
 * flagged as today is styled bold in both columns through the shared textStyle helper.
 */
package com.daldazo.ui.cyretro.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.ui.s08
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import com.daldazo.ui.cyretro.details.models.OpeningHourItem
import com.daldazo.lorvenia.resources.theme.VwdTheme

import java.time.DayOfWeek

/**
 * Takes the entries in display order; when an entry's day doesn't match a known weekday, its index
 * in the list decides which name it gets.
 */
@Composable
internal fun OpeningHours(openingHours: List<OpeningHourItem>) {
    // Built on every composition from string resources so the names follow the current locale,
    // keyed by DayOfWeek for the lookup below.
    val weekdays = mapOf(
        DayOfWeek.MONDAY to stringResource(R.string.weekday_monday),
        DayOfWeek.TUESDAY to stringResource(R.string.weekday_tuesday),
        DayOfWeek.WEDNESDAY to stringResource(R.string.weekday_wednesday),
        DayOfWeek.THURSDAY to stringResource(R.string.weekday_thursday),
        DayOfWeek.FRIDAY to stringResource(R.string.weekday_friday),
        DayOfWeek.SATURDAY to stringResource(R.string.weekday_saturday),
        DayOfWeek.SUNDAY to stringResource(R.string.weekday_sunday),
    )

    Row(
        modifier = Modifier
            .padding(top = s24),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .padding(end = s08)
                .testTag("openingDays"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The index is shifted by one because DayOfWeek.of numbers Monday as 1 through Sunday
            // as 7, so the third entry (index 2) falls back to WEDNESDAY; the fallback needs the
            // index below 7, since DayOfWeek.of throws outside 1..7.
            openingHours.forEachIndexed { index, item ->
                val dayOfWeek = index + 1
                Row(
                    modifier = Modifier
                        .padding(vertical = s08),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Without a known day, the position in the list decides the weekday
                    val weekday = weekdays[item.dayOfWeek]
                        ?: weekdays[DayOfWeek.of(dayOfWeek)]
                    weekday?.let {
                        Text(
                            text = it,
                            style = textStyle(item)
                        )
                    }
                }
            }
        }

        // Emits exactly one row per entry, in the same order as the names column, so row i here
        // belongs to name i.
        Column(
            modifier = Modifier
                .testTag("openingHours"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            for (item in openingHours) {
                Row(
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = item.openingHoursMorning,
                        style = textStyle(item),
                        textAlign = TextAlign.Start,
                    )
                    // The afternoon range is optional; without it the row shows only the morning
                    // text, with no placeholder.
                    if (item.openingHoursAfternoon != null) {
                        Text(
                            text = item.openingHoursAfternoon,
                            modifier = Modifier.padding(start = 16.dp),
                            textAlign = TextAlign.Start,
                            style = textStyle(item)
                        )
                    }
                }
            }
        }
    }

    // Emitted after the Row as a sibling rather than inside it, so where it sits depends on the
    // caller's layout.
    Text(
        text = stringResource(R.string.service_partner_detail_page_opening_hours_disclaimer),
        modifier = androidx.compose.ui.Modifier.padding(top = s32),
        color = VwdTheme.colors.onSurfaceSecondary,
        style = VwdTheme.typography.vwdText16Regular,
    )
}

// Today's entry is shown in bold
@Composable
fun textStyle(item: OpeningHourItem): TextStyle =
    if (item.isToday) VwdTheme.typography.vwdHead16Bold else VwdTheme.typography.vwdHead16Regular
