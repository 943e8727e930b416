package timepicker

import android.widget.NumberPicker
import com.daldazo.lorvenia.resources.composables.datetimepicker.SteppedMinuteController

/**
 * Replaces the TimePicker's own minute-wheel listener, so a wrap of the minute wheel no longer
 * moves the hour. The wheel holds step indexes; the change is reported through the controller's
 * callback as (current hour, index * stepSize).
 */
internal class HourAutoScrollListener(private val controller: SteppedMinuteController) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        controller.timeChangedCallback?.invoke(controller.timePicker.hour, newVal * controller.stepSize)
    }
}
