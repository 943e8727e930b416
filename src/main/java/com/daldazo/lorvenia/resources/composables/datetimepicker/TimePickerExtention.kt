package com.daldazo.lorvenia.resources.composables.datetimepicker

import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.core.view.children
import androidx.core.view.get
import com.daldazo.lorvenia.resources.R
import timepicker.TimePickerMinuteController

/**
 * Obtain the [MinuteController] from the [TimePicker].
 * @return
 * Either the controller that was set, or a default controller for the picker.
 */
fun TimePicker.getMinuteController(): MinuteController {
    // If nothing was stored by setMinuteController, a new default controller is built on each call
    // and is not kept.
    return getTag(R.id.time_picker_minute_controller) as? MinuteController ?: TimePickerMinuteController(this)
}

/**
 * Attach some logic to the minute selector of a TimePicker, so that it will accept step size values,
 * rather than the typical single minute steps.
 * @param disableHourAutoScroll
 * When true, a fix will be applied to prevent the hour from scrolling when the minute selector wraps around.
 * See [HourAutoScrollListener] for implementation details.
 */
fun TimePicker.setMinuteController(stepSize: Int, disableHourAutoScroll: Boolean = false) {
    // Only steps 2..30 are accepted. Anything else throws IllegalArgumentException before the
    // picker is touched.
    if (stepSize <= 1 || stepSize > 30) {
        throw IllegalArgumentException("Step size of $stepSize doesn't make sense.")
    }

    // The minute wheel is the first direct child that is itself a NumberPicker, or whose child at
    // index 1 is one.
    val minutePicker = children.mapNotNull { view ->
        (view as? ViewGroup)?.let { if (it is NumberPicker) it else it.get(1) } as? NumberPicker
    }.firstOrNull()

    // If no wheel is found, the plain controller is used, so setting a step then has no effect on
    // the wheel.
    val controller = if (minutePicker != null) {
        SteppedMinuteController(minutePicker, this, stepSize, disableHourAutoScroll)
    } else {
        TimePickerMinuteController(this)
    }

    // Stored so getMinuteController returns this same instance. Calling again replaces it.
    setTag(R.id.time_picker_minute_controller, controller)
}
