/*
 * Shows a labelled row whose chip displays the date as day.month.year; tapping the row or the chip
 * opens a date picker dialog. A remembered boolean state holds whether the dialog is open, and one
 * shared callback sets it: the button passes true, and the dialog gets the same setter so it can
 * change it. Only a non-null picked date reaches the caller's onDateSelected.
 */
package technology.veltenor.appointmentbooking.vw.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.chip.ChipS
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsMSL
import technology.veltenor.appointmentbooking.base.common.format
import technology.cariad.appointmentbooking.vw.ui.preview.datePickerStringsMSL

import java.util.Calendar

@Composable
internal fun AppointmentDatePicker(
    modifier: Modifier = Modifier,
    appointmentBookingDatePickerStrings: AppointmentBookingDatePickerStringsMSL,
    date: Long,
    initialDate: Long,
    minYear: Int? = null,
    maxYearSetToCurrent: Boolean = false,
    disabledWeekDays: List<Int> = listOf(),
    onDateSelected: (Long) -> Unit,
) {
    // The boolean parameter is the initial visibility of the dialog
    val openDialog = remember { mutableStateOf(false) }
    // The lambda is remembered so the dialog and the button get the same instance on every
    // recomposition. It writes whatever boolean it receives, so it can both open and close the
    // dialog.
    val onOpenDialogChange: (Boolean) -> Unit = remember { { openDialog.value = it } }
    // The dialog is composed only while the state is true.
    if (openDialog.value) {
        // The dialog starts from initialDate, while the button shows date, so the caller must
        // update date itself after a pick. A null pick is dropped by the let.
        ACFDatePickerDialog(
            selectedDate = initialDate,
            selectableDaysLimit = minYear,
            disabledYears = disabledWeekDays,
            confirmButtonText = appointmentBookingDatePickerStrings.textConfirmButton,
            datePickerVisibility = onOpenDialogChange,
            onDateSelected = { picked -> picked?.let(onDateSelected) }
        )
    }

    // The button is composed on every pass, whether or not the dialog is open.
    DatePickerButton(
        modifier = modifier,
        title = appointmentBookingDatePickerStrings.dateTitle,
        selectedDate = date,
        onClick = onOpenDialogChange
    )
}

@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun AppointmentDatePickerPreview() {
    val initialDate = Calendar.getInstance()
    // Calendar months are zero-based, so 0 is January. set(year, month, day) leaves the hour and
    // minute of the current clock in place.
    initialDate.set(2025, 0, 1)
    val disabledWeekDays = listOf(Calendar.SATURDAY, Calendar.SUNDAY)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // date and initialDate receive the same millisecond value here.
        AppointmentDatePicker(
            modifier = Modifier,
            appointmentBookingDatePickerStrings = datePickerStringsMSL,
            date = initialDate.time.time,
            initialDate = initialDate.timeInMillis,
            minYear = 14,
            disabledWeekDays = disabledWeekDays,
            onDateSelected = { _: Long -> }
        )
    }
}

@Composable
private fun DatePickerButton(
    modifier: Modifier,
    title: String,
    selectedDate: Long,
    onClick: (Boolean) -> Unit,
) {
    // Clicking anywhere on the row, not just the chip, calls onClick(true).
    Row(
        modifier = modifier.padding(horizontal = s20).fillMaxWidth().clickable(onClick = { onClick(true) }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            style = VwdTheme.typography.vwdLabel16Regular,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
        )
        // The chip always renders as selected, and its label is selectedDate formatted with the
        // pattern dd.MM.yyyy.
        ChipS(
            selected = true,
            label = selectedDate.format("dd.MM.yyyy"),
            onClick = { onClick(true) }
        )
    }
}
