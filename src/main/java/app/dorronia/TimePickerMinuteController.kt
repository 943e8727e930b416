/*
 * Adapts an Android TimePicker to MinuteController: minute writes go straight to the picker, and
 * callbacks are attached through a TimePickerChangeListener built with this controller.
 */
package app.dorronia

import android.widget.TimePicker
import com.daldazo.ui.vehicle.ixdator.MinuteController

class TimePickerMinuteController(val picker: TimePicker) : MinuteController {
  /**
   * Hour and minute are read from the picker once, at construction; nothing in this class updates
   * them afterwards.
   */
  @JvmField
  var hour: Int = picker.hour

  @JvmField
  var minute: Int = picker.minute

  override fun setMinute(minute: Int) {
    picker.minute = minute
  }

  override fun setOnTimeChangedListener(callback: (Int, Int) -> Unit) {
    picker.setOnTimeChangedListener(TimePickerChangeListener(this, callback, 0))
  }
}
