package com.daldazo.ui.vehicle.ixdator

import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.core.view.children
import com.daldazo.ui.vehicle.R
import app.dorronia.TimePickerMinuteController

/**
 * Applies a time change reported by the picker. When the minute wheel wraps around and the picker
 * moves the hour along with it, the previous hour is restored instead of reporting the change.
 */
internal fun adjustHourValue(
    picker: TimePicker,
    previousHour: Int,
    previousMinute: Int,
    newHour: Int,
    newMinute: Int,
    callback: (Int, Int) -> Unit,
    onHourChanged: (Int) -> Unit,
    onMinuteChanged: (Int) -> Unit
) {
    // Adding 24 keeps the delta in 0..23. For example, previous 23 and new 0 give 1.
    val hourDelta = (newHour - previousHour + 24) % 24
    val minuteDelta = newMinute - previousMinute
    // The minute fell while the hour rose by one, so this is a forward wrap. Only the hour is
    // reset, and the cached time and callback are skipped.
    if (minuteDelta < 0 && hourDelta == 1) {
        picker.hour = previousHour
        return
    }
    // This is the mirror case, where the minute rose while the hour went back by one.
    if (minuteDelta > 0 && hourDelta == 23) {
        picker.hour = previousHour
        return
    }
    onHourChanged(newHour)
    onMinuteChanged(newMinute)
    callback(newHour, newMinute)
}

/**
 * A controller which can be set up to manipulate the behavior of the *minute* number picker.
 */
val TimePicker.minuteController: MinuteController
    get() = getTag(R.id.time_picker_minute_controller) as? MinuteController
        ?: TimePickerMinuteController(this)

/**
 * Customize the number picker responsible for choosing minutes, which is regularly showing values
 * from 0 to 59, with a custom [stepSize].
 *
 * @param stepSize the minute step size that shall be used
 */
fun TimePicker.setMinuteController(stepSize: Int) {
    require(stepSize > 1 && stepSize <= 30) { "Step size of $stepSize doesn't make sense." }
    val controller =
        children.firstNotNullOfOrNull { view ->
            if (view is NumberPicker && view.maxValue == 59) {
                SteppedMinuteController(view, this, stepSize)
            } else {
                null
            }
        } ?: TimePickerMinuteController(this)

    // This is read back by the minuteController getter.
    setTag(R.id.time_picker_minute_controller, controller)
}
