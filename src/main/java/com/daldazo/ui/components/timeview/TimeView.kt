package com.daldazo.ui.components.timeview

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.daldazo.lorvenia.common.resources.R
import java.time.LocalTime
import java.time.format.DateTimeParseException

/**
 * Text view showing a time of day handed over as "HH:mm". On a device set to the 12-hour clock
 * the time is shown as "h:mm" followed by the day-period marker, which is drawn in the
 * twelveHourTextSize; the time itself uses timeTextSize (both attributes default to the view's
 * text size).
 */
class TimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val twelveHourTextSize: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TimeView, defStyleAttr, 0)
        try {
            if (a.hasValue(R.styleable.TimeView_timeTextSize)) {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    a.getDimensionPixelSize(R.styleable.TimeView_timeTextSize, textSize.toInt()).toFloat()
                )
            }
            twelveHourTextSize =
                a.getDimensionPixelSize(R.styleable.TimeView_twelveHourTextSize, textSize.toInt())
        } finally {
            a.recycle()
        }
    }

    /** Shows [time] ("HH:mm") on the clock the device is set to; text that is no time is shown as it is. */
    fun setTime(time: String) {
        val localTime = try {
            LocalTime.parse(time)
        } catch (e: DateTimeParseException) {
            null
        }
        if (localTime == null || DateFormat.is24HourFormat(context)) {
            text = time
            return
        }
        val formatted = mapTo24hOr12hFormat(localTime, false)
        // The day-period marker follows the last space of "h:mm a".
        val markerStart = formatted.lastIndexOf(' ') + 1
        val spannable = SpannableString(formatted)
        if (markerStart in 1 until formatted.length) {
            spannable.setSpan(
                AbsoluteSizeSpan(twelveHourTextSize),
                markerStart,
                formatted.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = spannable
    }
}
