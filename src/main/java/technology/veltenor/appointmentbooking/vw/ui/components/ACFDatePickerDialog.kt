/*
 * Shows a Material 3 date picker dialog in VwdTheme colours and reports the user's choice back to
 * the caller. The dialog opens on a given date, and AppointmentSelectableDates limits which dates
 * can be picked. The composable builds two colour sets, creates remembered picker state, and
 * places a DatePicker inside a DatePickerDialog. The caller owns visibility: confirming and
 * dismissing both call datePickerVisibility(false) so the caller can stop showing the dialog. Only
 * confirming passes a date to onDateSelected.
 */
package technology.veltenor.appointmentbooking.vw.ui.components

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import com.daldazo.ui.VwdTheme
import technology.veltenor.appointmentbooking.base.ui.screens.tools.AppointmentSelectableDates

/**
 * Takes six parameters. selectedDate is in epoch milliseconds, as the Material 3 picker state
 * expects. The same value sets the first selection and feeds the selectable-date rule. The dialog
 * never removes itself, so the caller must stop composing it when datePickerVisibility reports
 * false.
 */
@Suppress("LongParameterList")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ACFDatePickerDialog(
    selectedDate: Long,
    selectableDaysLimit: Int? = null,
    disabledYears: List<Int> = emptyList(),
    confirmButtonText: String,
    datePickerVisibility: (visible: Boolean) -> Unit,
    onDateSelected: (pickedDate: Long?) -> Unit,
) {
    // These text-field colours take effect only in the picker's input mode. The dialog opens in
    // calendar mode, but the user can switch to input mode. Every error slot uses criticalPrimary,
    // and every other text and indicator slot uses foregroundPrimaryVariant. A change to one state
    // therefore usually has to be repeated across its focused, unfocused and disabled variants.
    val calendarTextFieldColors = TextFieldColors(
        focusedTextColor = VwdTheme.semColors.foregroundPrimaryVariant,
        unfocusedTextColor = VwdTheme.semColors.foregroundPrimaryVariant,
        disabledTextColor = VwdTheme.semColors.foregroundPrimaryVariant,
        errorTextColor = VwdTheme.semColors.criticalPrimary,
        focusedContainerColor = VwdTheme.semColors.backgroundPrimary,
        unfocusedContainerColor = VwdTheme.semColors.backgroundPrimary,
        disabledContainerColor = VwdTheme.semColors.backgroundPrimary,
        errorContainerColor = VwdTheme.semColors.backgroundPrimary,
        cursorColor = VwdTheme.semColors.foregroundPrimaryVariant,
        errorCursorColor = VwdTheme.semColors.criticalPrimary,
        textSelectionColors = TextSelectionColors(
            handleColor = VwdTheme.semColors.accentPrimary,
            backgroundColor = VwdTheme.semColors.foregroundPrimaryVariant,
        ),
        focusedIndicatorColor = VwdTheme.semColors.foregroundPrimaryVariant,
        unfocusedIndicatorColor = VwdTheme.semColors.foregroundPrimaryVariant,
        disabledIndicatorColor = VwdTheme.semColors.foregroundPrimaryVariant,
        errorIndicatorColor = VwdTheme.semColors.criticalPrimary,
        focusedLeadingIconColor = VwdTheme.semColors.foregroundPrimaryVariant,
        unfocusedLeadingIconColor = VwdTheme.semColors.foregroundPrimaryVariant,
        disabledLeadingIconColor = VwdTheme.semColors.foregroundPrimaryVariant,
        errorLeadingIconColor = VwdTheme.semColors.criticalPrimary,
        focusedTrailingIconColor = VwdTheme.semColors.foregroundPrimaryVariant,
        unfocusedTrailingIconColor = VwdTheme.semColors.foregroundPrimaryVariant,
        disabledTrailingIconColor = VwdTheme.semColors.foregroundPrimaryVariant,
        errorTrailingIconColor = VwdTheme.semColors.criticalPrimary,
        focusedLabelColor = VwdTheme.semColors.foregroundPrimaryVariant,
        unfocusedLabelColor = VwdTheme.semColors.foregroundPrimaryVariant,
        disabledLabelColor = VwdTheme.semColors.foregroundPrimaryVariant,
        errorLabelColor = VwdTheme.semColors.criticalPrimary,
        focusedPlaceholderColor = VwdTheme.semColors.foregroundPrimaryVariant,
        unfocusedPlaceholderColor = VwdTheme.semColors.foregroundPrimaryVariant,
        disabledPlaceholderColor = VwdTheme.semColors.foregroundPrimaryVariant,
        errorPlaceholderColor = VwdTheme.semColors.criticalPrimary,
        focusedSupportingTextColor = VwdTheme.semColors.foregroundPrimaryVariant,
        unfocusedSupportingTextColor = VwdTheme.semColors.foregroundPrimaryVariant,
        disabledSupportingTextColor = VwdTheme.semColors.foregroundPrimaryVariant,
        errorSupportingTextColor = VwdTheme.semColors.criticalPrimary,
        focusedPrefixColor = VwdTheme.semColors.foregroundPrimaryVariant,
        unfocusedPrefixColor = VwdTheme.semColors.foregroundPrimaryVariant,
        disabledPrefixColor = VwdTheme.semColors.foregroundPrimaryVariant,
        errorPrefixColor = VwdTheme.semColors.criticalPrimary,
        focusedSuffixColor = VwdTheme.semColors.foregroundPrimaryVariant,
        unfocusedSuffixColor = VwdTheme.semColors.foregroundPrimaryVariant,
        disabledSuffixColor = VwdTheme.semColors.foregroundPrimaryVariant,
        errorSuffixColor = VwdTheme.semColors.criticalPrimary,
    )
    // The same colour object is given to both the dialog and the inner DatePicker, so the
    // container and content colours stay consistent. Disabled days and years use foregroundPrimary
    // at reduced alpha. The selected day is drawn on backgroundSecondary with foregroundSecondary
    // content.
    val datePickerColors = DatePickerDefaults.colors(
        containerColor = VwdTheme.semColors.backgroundPrimary,
        titleContentColor = VwdTheme.semColors.foregroundPrimary,
        headlineContentColor = VwdTheme.semColors.foregroundPrimaryVariant,
        weekdayContentColor = VwdTheme.semColors.foregroundSubdued,
        navigationContentColor = VwdTheme.semColors.accentPrimary,
        subheadContentColor = VwdTheme.semColors.foregroundPrimaryVariant,
        yearContentColor = VwdTheme.semColors.foregroundPrimaryVariant,
        disabledYearContentColor = VwdTheme.semColors.foregroundPrimary.copy(alpha = 0.38f),
        currentYearContentColor = VwdTheme.semColors.foregroundPrimary,
        selectedYearContainerColor = VwdTheme.semColors.foregroundPrimary,
        disabledSelectedYearContainerColor = VwdTheme.semColors.disabledSubdued,
        selectedYearContentColor = VwdTheme.semColors.backgroundPrimary,
        disabledSelectedYearContentColor = VwdTheme.semColors.disabledOnSubdued,
        dayContentColor = VwdTheme.semColors.foregroundPrimaryVariant,
        disabledDayContentColor = VwdTheme.semColors.foregroundPrimary.copy(alpha = 0.38f),
        selectedDayContainerColor = VwdTheme.semColors.backgroundSecondary,
        disabledSelectedDayContainerColor = VwdTheme.semColors.foregroundPrimary.copy(alpha = 0.38f),
        selectedDayContentColor = VwdTheme.semColors.foregroundSecondary,
        disabledSelectedDayContentColor = VwdTheme.semColors.foregroundPrimary.copy(alpha = 0.38f),
        todayContentColor = VwdTheme.semColors.foregroundPrimary,
        todayDateBorderColor = VwdTheme.semColors.linePrimary,
        dayInSelectionRangeContentColor = VwdTheme.semColors.foregroundPrimaryVariant,
        dayInSelectionRangeContainerColor = VwdTheme.semColors.backgroundPrimarySubtle,
        dateTextFieldColors = calendarTextFieldColors,
        dividerColor = VwdTheme.semColors.linePrimary,
    )

    // The remembered state applies its initial arguments only when it is first created. If the
    // caller passes a new selectedDate, limit or year list while the dialog stays composed, the
    // current selection and selectable dates do not change. AppointmentSelectableDates is built
    // from the starting date, the optional day limit and the disabled years, and it decides which
    // entries are enabled.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedDate,
        initialDisplayMode = DisplayMode.Picker,
        selectableDates = AppointmentSelectableDates(selectedDate, selectableDaysLimit, disabledYears),
    )

    // A dismiss request, such as a tap outside or the back action, only hides the dialog. It does
    // not call onDateSelected, so the previous value is kept.
    DatePickerDialog(
        onDismissRequest = { datePickerVisibility(false) },
        confirmButton = {
            TextButton(
                onClick = {
                    onDateSelected(datePickerState.selectedDateMillis)
                    datePickerVisibility(false)
                },
            ) {
                // Only a confirm button is supplied, so cancelling relies on the dismiss request.
                // The caller supplies the button label.
                Text(text = confirmButtonText)
            }
        },
        colors = datePickerColors,
    ) {
        // This is the content slot of the dialog. The picker reads and writes the shared
        // datePickerState, so the confirm button reads selectedDateMillis from this picker. That
        // value can be null when no date is selected, and onDateSelected then receives null before
        // the dialog is hidden.
        DatePicker(
            state = datePickerState,
            colors = datePickerColors,
        )
    }
}
