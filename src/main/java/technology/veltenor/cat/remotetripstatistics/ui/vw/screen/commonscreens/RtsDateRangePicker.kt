/*
 * Shows a modal date-range picker when `visible` is true and reports the chosen start and end to
 * the caller as `LocalDate` values. `RtsDateRangePicker` applies the theme, checks visibility and
 * turns a null pair into an empty one. `RtsVwDateRangePicker` turns the optional start dates into
 * UTC-midnight epoch millis for the Material3 picker state, then turns the selected millis back
 * into dates on save. `RtsDateRangePickerButton` draws the text-only save and cancel actions, and
 * the headline shows the current range as dd/MM/yyyy, updating as the state changes.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import theme.accentPrimaryColor
import theme.disabledPrimaryColor

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.s28

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsCalendarStrings
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.RtsVwTheme

/**
 * Callers may pass null for `pair` or leave the default, and both open with no range preselected.
 * While `visible` is false nothing below is composed, so the remembered picker state is dropped
 * and rebuilt from `pair` the next time the dialog opens.
 */
@Composable
internal fun RtsDateRangePicker(
    visible: Boolean,
    onDismiss: () -> Unit,
    onSaveDateRange: (LocalDate, LocalDate) -> Unit,
    strings: RtsCalendarStrings,
    pair: Pair<LocalDate?, LocalDate?>? = Pair(null, null)
) {
    RtsVwTheme {
        if(visible) {
            RtsVwDateRangePicker(
                strings = strings,
                pair = pair ?: Pair(null, null),
                onSaveDateRange = onSaveDateRange,
                onDismiss = onDismiss
            )
        }
    }
}

/**
 * `enabled` controls both the colour and the click handler, so a disabled button is greyed and
 * ignores taps instead of calling `onClick`.
 */
@Composable
internal fun RtsDateRangePickerButton(
    label: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val color = if (enabled) VwdTheme.accentPrimaryColor() else VwdTheme.disabledPrimaryColor()

    Text(
        text = label,
        color = color,
        style = VwdTheme.typography.vwdLabel18Regular,
        modifier = Modifier.clickable(enabled, onClick = { onClick() }).padding(
            horizontal = s12,
            vertical = s08
        )
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RtsVwDateRangePicker(
    strings: RtsCalendarStrings,
    pair: Pair<LocalDate?, LocalDate?>,
    onSaveDateRange: (LocalDate, LocalDate) -> Unit,
    onDismiss: () -> Unit
) {
    // Each given date becomes the epoch millis of 00:00 UTC on that day, the form in which the
    // picker state stores days; a null date stays null and leaves that end unselected.
    val initialStartDate = pair.first?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
    val initialEndDate = pair.second?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()

    val dateRangePickerState = rememberDateRangePickerState(
        initialStartDate,
        initialEndDate,
        selectableDates = object : SelectableDates {
            // Dates after today cannot be picked.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // The day is read in UTC, matching how the millis were built, and today itself
                // stays selectable because `isAfter` is false for equal dates.
                return Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC)
                    .toLocalDate()
                    .isAfter(LocalDate.now()).not()
            }
        }
    )

    DatePickerDialog(
        // Tapping outside does not close the dialog; only the cancel button does.
        onDismissRequest = {},
        confirmButton = {
            RtsDateRangePickerButton(
                strings.saveSelectionButton,
                enabled = dateRangePickerState.selectedEndDateMillis != null
            ) {
                // Saving only hands the dates to the caller and does not close the dialog; it
                // stays open until the caller sets `visible` to false. The `!!` on the start date
                // relies on a start being selected whenever the enabling end date is.
                onSaveDateRange(
                    dateRangePickerState.selectedStartDateMillis!!.toLocalDate(),
                    dateRangePickerState.selectedEndDateMillis!!.toLocalDate()
                )
            }
        },
        dismissButton = {
            RtsDateRangePickerButton(strings.cancelButton) {
                // The cancel button is the only place inside this dialog that asks to close it,
                // because `onDismissRequest` does nothing.
                onDismiss()
            }
        },
        colors = DatePickerDefaults.colors(
            containerColor = VwdTheme.semColors.backgroundPrimary,
        ),
        shape = RoundedCornerShape(s28),
        tonalElevation = 0.dp
    ) {
            // With `showModeToggle` off, only the calendar view is offered and there is no
            // text-entry mode. The picker colours repeat the dialog's container colour so the
            // picker's surface matches the dialog.
            DateRangePicker(
                headline = {
                   val headline =
                           "${
                               dateRangePickerState.selectedStartDateMillis?.toLocalDate()
                                   ?.format(
                                       DateTimeFormatter.ofPattern("dd/MM/yyyy")
                                   )
                           } - ${
                               dateRangePickerState.selectedEndDateMillis?.toLocalDate()?.format(
                                   DateTimeFormatter.ofPattern("dd/MM/yyyy")
                               )
                           }"
                     Text(
                        text = headline,
                        style = VwdTheme.typography.vwdLabel24Bold,
                        modifier = Modifier.padding(horizontal = s20),
                    )
                },
                state = dateRangePickerState,
                showModeToggle = false,
                colors = DatePickerDefaults.colors(
                    containerColor = VwdTheme.semColors.backgroundPrimary,
                    dayContentColor = VwdTheme.semColors.foregroundPrimary,
                    weekdayContentColor = VwdTheme.semColors.foregroundPrimary
                )
            )
    }
}

// The picker's millis are the selected day's UTC midnight (as the initial dates above are built).
private fun Long.toLocalDate(): LocalDate = Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC).toLocalDate()
