package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import technology.veltenor.cat.remotetripstatistics.ui.base.PastOrPresentSelectableDates
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsCalendarStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ButtonLabel
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.dates.RtsDatePickerActionData
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.RtsVwTheme
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.date.RtsDatePickerVw
import java.time.LocalDate

/**
 * RtsDatePicker
 * Composable Dialog function for selecting a date by CALENDAR.
 * @param visible Boolean visibility of the date picker dialog
 * @param onDismiss called when the Dialog is dismissed
 * @param onSaveDate receives the selected date
 * @param strings texts needed for the Dialog, see [RtsCalendarStrings]
 * @param title title of the date picker
 * @param date LocalDate chosen by user
 * @param images images for drawing the calendar [RtsImages]
 */
@Composable
public fun RtsDatePicker(
    visible: Boolean,
    onDismiss: () -> Unit,
    onSaveDate: (selectedDate: LocalDate) -> Unit,
    strings: RtsCalendarStrings,
    title: String,
    date: LocalDate? = null,
    images: RtsImages,
) {
    // The theme wraps the visibility check, so it is composed even while the dialog is hidden.
    RtsVwTheme {
        // When hidden, the picker leaves the composition, so any state held inside it, such as a
        // date picked but not saved, is dropped rather than kept for the next opening.
        if (visible) {
            RtsVwDatePicker(
                strings = strings,
                images= images,
                date = date,
                title = title,
                onDateSelected = onSaveDate,
                onDismiss = onDismiss
            )
        }
    }
}

/**
 * Calendar limited to past or present dates, with save and cancel actions.
 */
@Composable
public fun RtsVwDatePicker(
    strings: RtsCalendarStrings,
    images: RtsImages,
    date: LocalDate? = null,
    title: String,
    onDateSelected: (selectedDate: LocalDate) -> Unit,
    onDismiss: () -> Unit
) {

    val dates = PastOrPresentSelectableDates

    // Both click handlers are remembered against their callback, so the same lambda is passed on
    // every recomposition until the caller supplies a new callback. The cancel handler ignores the
    // date it receives and only dismisses.
    RtsDatePickerVw(
        date = date,
        selectableDates =dates,
        title= title,
        saveAction = RtsDatePickerActionData(
            label = ButtonLabel.OptionalIcon(
                title = strings.saveSelectionButton,
                icon =  images.saveCalendarIcon
            ),
            action = remember(onDateSelected) { { selectedDate: LocalDate? -> selectedDate?.let(onDateSelected) } }
        ),
        cancelAction = RtsDatePickerActionData(
            label = ButtonLabel.OptionalIcon(
                title = strings.cancelButton,
                icon = images.cancelCalendarIcon
            ),
            action = remember(onDismiss) { { _: LocalDate? -> onDismiss() } }
        ),
    )

}
