/*
 * Builds a themed Android TimePicker for a given Context from preset settings and reports later
 * time edits through onTimeChanged.
 */
package timepicker

import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TimePicker
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.composables.datetimepicker.getMinuteController
import com.daldazo.lorvenia.resources.composables.datetimepicker.setMinuteController

public class TimePickerFactory(
    private val blueTheme: Boolean,
    private val layoutParams: FrameLayout.LayoutParams,
    private val minuteInterval: Int,
    private val minuteFlag: Boolean,
    private val is24Hour: Boolean,
    private val enabled: Boolean,
    private val hour: Int,
    private val minute: Int,
    private val onTimeChanged: (Int, Int) -> Unit,
) : (Context) -> TimePicker {
    public override fun invoke(context: Context): TimePicker {
        // The theme must wrap the context before the picker is constructed, because the view reads
        // its style from that context.
        val themedContext = ContextThemeWrapper(
            context,
            if (blueTheme) R.style.VW_timePicker_blue else R.style.VW_timePicker
        )
        return TimePicker(themedContext).apply {
            this.layoutParams = this@TimePickerFactory.layoutParams
            // Installs the minute controller first, since the minute value and the listener below
            // are both applied through getMinuteController.
            setMinuteController(minuteInterval, minuteFlag)
            this.setIs24HourView(is24Hour)
            this.isEnabled = enabled
            this.hour = this@TimePickerFactory.hour
            getMinuteController().setMinute(this@TimePickerFactory.minute)
            // The listener is attached last, after the initial hour and minute are applied, so the
            // callback only sees changes made from then on.
            getMinuteController().setOnTimeChangedListener { hour, minute -> onTimeChanged(hour, minute) }
        }
    }
}
