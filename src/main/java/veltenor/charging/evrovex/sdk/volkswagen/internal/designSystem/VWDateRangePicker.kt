/*
 * Shows a full-screen date range picker with a header row holding a close icon and a "Done"
 * button. The picker state is created once from the optional starting selection and read again
 * when "Done" is pressed. Closing calls onDismiss and reports no dates. "Done" passes the chosen
 * start and end millis to onDateSelected. Colours for days, years, range highlight and today's
 * border all come from the VwdTheme semantic palette.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.kitten.charginghistory.presentation.common.pastDates
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.SelectedDates
import veltenor.charging.evrovex.sdk.volkswagen.R

import com.daldazo.ui.VwdTheme

/**
 * dates seeds the initial selection, and selectableDates, which defaults to pastDates, limits
 * which days can be tapped.
 */
@Composable
internal fun VWDateRangePicker(
    onDismiss: () -> Unit,
    onDateSelected: (Long?, Long?) -> Unit,
    dates: SelectedDates? = null,
    selectableDates: SelectableDates = pastDates
) {
    // The remembered state keeps the selection across recompositions. The initial millis are used
    // only when the state is first created, so a later change to dates does not reset a selection
    // already on screen. A null dates or null field starts with nothing chosen.
    val state = rememberDateRangePickerState(
        initialSelectedStartDateMillis = dates?.startDate,
        initialSelectedEndDateMillis = dates?.endDate,
        selectableDates = selectableDates
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween puts the close icon at the start and "Done" at the end, with 12 dp inset on
        // each side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Dismissing ignores whatever is selected in state. The caller decides what closing
            // means.
            IconButton(onClick = { onDismiss() }) {
                VWIcon(
                    icon = IconAction.AppThemed(
                        themed = AppThemedIcon(
                            iconRef = R.drawable.multi_vw_ic_close,
                            tint = VwdTheme.semColors.foregroundPrimary

                        )
                    )
                )
            }
            // "Done" is enabled only once both ends of the range are chosen. That means
            // onDateSelected receives two non-null values even though its parameters are nullable.
            // After the first tap only the start is set, so the button stays disabled until the
            // end is picked.
            TextButton(
                onClick = { onDateSelected(state.selectedStartDateMillis, state.selectedEndDateMillis) },
                enabled = state.selectedStartDateMillis != null && state.selectedEndDateMillis != null) {
                VWText(
                    modifier = Modifier,
                    text = "Done",
                    color = VwdTheme.semColors.foregroundPrimary,
                    style = VwdTheme.typography.vwdLabel14Regular
                )
            }
        }
        // weight(1f) gives the picker all the height left under the header inside the full-size
        // Column. showModeToggle = false keeps the calendar view and hides the switch to typed
        // date entry.
        DateRangePicker(
            state = state,
            modifier = Modifier.weight(1f),
            showModeToggle = false,
            colors = DatePickerDefaults
                .colors(
                    containerColor = VwdTheme.semColors.backgroundPrimary,
                    titleContentColor = VwdTheme.semColors.foregroundPrimaryVariant,
                    headlineContentColor = VwdTheme.semColors.foregroundPrimaryVariant,
                    weekdayContentColor = VwdTheme.semColors.accentSubdued,
                    subheadContentColor = VwdTheme.semColors.foregroundPrimaryVariant,
                    yearContentColor = VwdTheme.semColors.foregroundPrimaryVariant,
                    currentYearContentColor = VwdTheme.semColors.foregroundPrimaryVariant,
                    selectedYearContentColor = VwdTheme.semColors.foregroundPrimaryVariant,
                    selectedYearContainerColor = VwdTheme.semColors.foregroundPrimaryVariant,
                    dayContentColor = VwdTheme.semColors.foregroundPrimaryVariant,
                    disabledDayContentColor = VwdTheme.semColors.disabledPrimary,
                    disabledSelectedDayContentColor = VwdTheme.semColors.disabledPrimary,
                    selectedDayContentColor = VwdTheme.semColors.backgroundPrimary,
                    selectedDayContainerColor = VwdTheme.semColors.backgroundSecondary,
                    disabledSelectedDayContainerColor = VwdTheme.semColors.disabledPrimary,
                    todayContentColor = VwdTheme.semColors.backgroundSecondary,
                    todayDateBorderColor = VwdTheme.semColors.foregroundPrimary,
                    dayInSelectionRangeContentColor = VwdTheme.semColors.foregroundPrimaryVariant,
                    dayInSelectionRangeContainerColor = VwdTheme.semColors.backgroundPrimarySubtle
                )
        )
    }
}
