/*
 * Shows a horizontally scrolling row of day chips, each stacking a month, day and weekday label.
 * Selection is not stored here. Each chip's highlight and text colours follow the day's isSelected
 * flag, and a tap only passes that day to the caller. The caller must supply an updated list for
 * the highlight to move.
 */
package technology.veltenor.appointmentbooking.vw.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.chip.ChipL
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import technology.veltenor.appointmentbooking.base.ui.model.SelectableDay
import technology.cariad.appointmentbooking.vw.ui.preview.selectableDays

/**
 * With the default empty list the row draws nothing, and the default callback ignores taps.
 */
@Composable
fun AppointmentDayPicker(
    modifier: Modifier = Modifier,
    days: List<SelectableDay> = emptyList(),
    onDaySelected: (SelectableDay) -> Unit = {},
) {
    // The scroll position is remembered across recompositions, and the horizontal content padding
    // insets the first and last chips from the row's edges.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = rememberLazyListState(),
        horizontalArrangement = Arrangement.spacedBy(s12),
        contentPadding = PaddingValues(horizontal = s20),
    ) {
        // Each chip hands its own day back through onDaySelected, and its selected look mirrors
        // item.isSelected.
        items(
            items = days,
            itemContent = { item: SelectableDay ->
                ChipL(
                    onClick = { onDaySelected(item) },
                    selected = item.isSelected,
                ) {
                    CalendarDayCardContent(day = item)
                }
            },
        )
    }
}

/**
 * Renders the picker on a phone frame with a prepared list of days and extra vertical padding.
 */
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun Preview() {
    AppointmentDayPicker(Modifier.padding(vertical = s20), selectableDays)
}

@Composable
private fun CalendarDayCardContent(day: SelectableDay) {
    // The month and weekday labels share this colour, which switches to the secondary subdued
    // shade on a selected chip.
    val secondaryTextColor = if (day.isSelected) {
        VwdTheme.semColors.foregroundSubduedSecondary
    } else {
        VwdTheme.semColors.foregroundSubdued
    }

    // Only the day label uses this colour.
    val textColor = if (day.isSelected) Color.White else VwdTheme.semColors.backgroundSecondary

    // The fixed 66 dp width keeps every chip the same width whatever the label lengths.
    // SpaceBetween spreads the three labels over a height of at least 100 dp.
    Column(
        modifier = Modifier
            .width(66.dp)
            .heightIn(min = 100.dp)
            .padding(
                vertical = s08,
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = day.monthLabel,
            color = secondaryTextColor,
            style = VwdTheme.typography.vwdLabel14Regular,
        )
        Text(
            text = day.dayLabel,
            color = textColor,
            style = VwdTheme.typography.vwdHead24Light,
        )
        Text(
            text = day.dayOfWeekLabel,
            color = secondaryTextColor,
            style = VwdTheme.typography.vwdLabel16Regular,
        )
    }
}
