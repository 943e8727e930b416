/*
 * Implements MinuteController directly on a TimePicker. Minutes are written straight to the
 * picker, and the time-change callback is wrapped in TimeChangedAdapter before it is registered.
 */
package timepicker

import android.widget.TimePicker
import com.daldazo.lorvenia.resources.composables.datetimepicker.MinuteController

public class TimePickerMinuteController(private val timePicker: TimePicker) : MinuteController {
    public override fun setMinute(value: Int): Unit {
        timePicker.minute = value
    }

    public override fun setOnTimeChangedListener(callback: (hour: Int, minute: Int) -> Unit): Unit {
        timePicker.setOnTimeChangedListener(TimeChangedAdapter(callback))
    }
}
