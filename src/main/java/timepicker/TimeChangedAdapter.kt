package timepicker

import android.widget.TimePicker

/** Forwards the picker's time changes to [callback] as (hour, minute). */
internal class TimeChangedAdapter(private val callback: (hour: Int, minute: Int) -> Unit) : TimePicker.OnTimeChangedListener {
    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) = callback(hourOfDay, minute)
}
