/*
 * Shows a modal Material3 date dialog that edits only the calendar day of a LocalDateTime. The
 * incoming value is kept in saveable state and turned into UTC epoch millis to seed the picker.
 * Confirm reads the picked millis back at UTC, joins that date to the original time of day and
 * hands the result to onConfirm. Cancel and outside dismissal both call onDismiss with no value.
 */
package technology.veltenor.cat.navigation.presentation.composable

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import pickers.PickerSelectableDates
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.resources.EditJourneyStrings

@InternalApi
@Composable
fun DatePicker(
    strings: EditJourneyStrings,
    localDateTime: LocalDateTime,
    colors: LocalDatePickerColors,
    onConfirm: (LocalDateTime) -> Unit,
    onDismiss: () -> Unit
) {
    // Keyed on the argument, so a new localDateTime from the caller replaces the saved copy;
    // otherwise it survives configuration changes.
    val dateTimeState by rememberSaveable(localDateTime) { mutableStateOf(localDateTime) }

    val initialYear = dateTimeState.year

    // Only the current and the following year can be picked
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = dateTimeState
            .atZone(ZoneOffset.UTC)
            .toInstant()
            .toEpochMilli(),
        yearRange = initialYear..initialYear + 1,
        selectableDates = PickerSelectableDates
    )

    val datePickerColors = DatePickerDefaults.colors(
        containerColor = colors.background
    )

    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    datePickerState.selectedDateMillis?.let { selectedDateMillis ->
                        val selectedDate = Instant.ofEpochMilli(selectedDateMillis)
                            .atZone(ZoneOffset.UTC)
                            .toLocalDate()

                        // Keeps the original time, e.g. 14:30 on the 5th with the 9th picked gives
                        // 14:30 on the 9th.
                        val localDateTime = LocalDateTime.of(
                            selectedDate,
                            dateTimeState.toLocalTime()
                        )

                        // Runs only when a date is selected; with none, tapping confirm does
                        // nothing and the dialog stays open.
                        onConfirm(localDateTime)
                    }
                }
            ) {
                Text(strings.ok, color = colors.primary)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(strings.cancelButton, color = colors.primary)
            }
        },
        colors = datePickerColors
    ) {
        DatePicker(
            state = datePickerState,
            colors = DatePickerDefaults.colors(containerColor = colors.background)
        )
    }
}
