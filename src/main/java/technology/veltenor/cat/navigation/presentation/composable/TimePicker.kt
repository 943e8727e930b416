/*
 * Shows a time picker inside a Material3 date dialog container that edits only the hour and minute
 * of a LocalDateTime. The incoming value is kept in saveable state; its hour and minute seed the
 * picker, whose 12- or 24-hour mode follows the device setting. Confirm joins the original date to
 * the picked hour and minute and passes that to onConfirm, while cancel and outside dismissal call
 * onDismiss.
 */
package technology.veltenor.cat.navigation.presentation.composable

import android.text.format.DateFormat
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import java.time.LocalDateTime
import java.time.LocalTime
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.resources.EditJourneyStrings

@InternalApi
@Composable
fun TimePicker(
    localDateTime: LocalDateTime,
    strings: EditJourneyStrings,
    colors: LocalTimePickerColors,
    onConfirm: (LocalDateTime) -> Unit,
    onDismiss: () -> Unit
) {
    // Needed only to read the system 24-hour preference below.
    val context = LocalContext.current

    // Keyed on the argument, so a new localDateTime from the caller replaces the saved copy.
    val dateTimeState by rememberSaveable(localDateTime) { mutableStateOf(localDateTime) }

    val timePickerState = rememberTimePickerState(
        initialHour = dateTimeState.hour,
        initialMinute = dateTimeState.minute,
        is24Hour = DateFormat.is24HourFormat(context)
    )

    val datePickerColors = DatePickerDefaults.colors(
        containerColor = colors.background
    )

    // The date dialog serves here as a generic confirm and cancel container for the clock.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    val localDateTime = LocalDateTime.of(
                        dateTimeState.toLocalDate(),
                        LocalTime.of(timePickerState.hour, timePickerState.minute)
                    )
                    onConfirm(localDateTime)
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
        TimePicker(
            state = timePickerState,
            colors = TimePickerDefaults.colors(containerColor = colors.background)
        )
    }
}
