package com.daldazo.ui.components.timeview

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TimePicker
import com.daldazo.lorvenia.resources.R

/**
 * Frame holding a spinner-style [TimePicker] in the design system's time picker style. Callers
 * reach the picker itself through [view].
 */
class TimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val view: TimePicker = TimePicker(ContextThemeWrapper(context, R.style.VW_timePicker))

    init {
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows the picker on the 24-hour or the 12-hour clock, as the device is set. */
    fun setHourFormat() {
        view.setIs24HourView(DateFormat.is24HourFormat(context))
    }
}
