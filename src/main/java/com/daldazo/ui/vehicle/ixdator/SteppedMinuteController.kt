/*
 * Limits a TimePicker's minute wheel to multiples of stepSize by replacing the NumberPicker's
 * displayed values, so wheel positions are step indices rather than minutes. The last accepted
 * hour and minute are stored, and each time change goes through adjustHourValue, which stops a
 * wrapping minute wheel from moving the hour.
 */
package com.daldazo.ui.vehicle.ixdator

import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.compose.runtime.internal.StabilityInferred
import kotlin.math.min
import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
internal class SteppedMinuteController(
    minutePicker: NumberPicker,
    @JvmField internal val timePicker: TimePicker,
    @JvmField internal val stepSize: Int
) : MinuteController {
    private val maxIndex: Int
    @JvmField internal var hour: Int
    @JvmField internal var minute: Int

    init {
        val entries = initDisplayValues(stepSize)
        // With stepSize 5 there are 12 entries (00 to 55), so maxIndex is 11.
        maxIndex = entries.size - 1
        minutePicker.minValue = 0
        minutePicker.maxValue = maxIndex
        minutePicker.displayedValues = entries
        minutePicker.wrapSelectorWheel = true

        hour = timePicker.hour
        minute = timePicker.minute
    }

    override fun setMinute(minute: Int) {
        // The minute is turned into the nearest step index, which is the value the picker's minute
        // now holds.
        val index = displayValueToIndex(stepSize, minute, maxIndex)
        timePicker.minute = index
    }

    override fun setOnTimeChangedListener(callback: (Int, Int) -> Unit) {
        // The stored hour and minute are passed in as the previous values, and the lambdas update
        // them only when adjustHourValue accepts the change.
        timePicker.setOnTimeChangedListener(
            TimePicker.OnTimeChangedListener { picker, newHour, newMinute ->
                adjustHourValue(picker, hour, minute, newHour, newMinute, callback, { hour = it }, { minute = it })
            }
        )
    }

    companion object {
        internal fun displayValueToIndex(stepSize: Int, minute: Int, max: Int): Int {
            // With stepSize 5, minute 37 gives 7.4, which rounds to index 7; minute 58 gives 11.6,
            // which rounds to 12 and is then clamped to 11.
            val index = minute.toFloat().div(stepSize).roundToInt()
            return min(index, max)
        }

        internal fun initDisplayValues(stepSize: Int): Array<String> {
            val displayValues = ArrayList<String>(15)
            // The range starts at 0 and stops at the last multiple not above 59, so stepSize 7
            // gives 00 to 56.
            for (i in 0..59 step stepSize) {
                displayValues += "%02d".format(i)
            }
            return displayValues.toTypedArray()
        }
    }
}
