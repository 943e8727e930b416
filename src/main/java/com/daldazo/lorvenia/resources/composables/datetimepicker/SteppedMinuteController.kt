package com.daldazo.lorvenia.resources.composables.datetimepicker

import android.widget.NumberPicker
import android.widget.TimePicker
import app.dorronia.TimePickerChangeListener
import kotlin.math.min
import kotlin.math.roundToInt
import timepicker.HourAutoScrollListener

/**
 * Implements non-triv√≠al logic to make the "spinner"-style TimePicker behave as stepped minute picker.
 */
internal class SteppedMinuteController(minutePicker: NumberPicker, internal val timePicker: TimePicker, @JvmField internal val stepSize: Int, disableHourAutoScroll: Boolean) : MinuteController {
    /**
     * This is the last wheel position. For example, step 15 gives 00, 15, 30 and 45, so maxIndex
     * is 3.
     */
    private val maxIndex: Int
    internal var timeChangedCallback: ((hour: Int, minute: Int) -> Unit)? = null

    init {
        val ss = initDisplayValues(stepSize)
        maxIndex = ss.size - 1
        // The wheel holds positions 0..maxIndex and shows minute labels. From here on,
        // TimePicker.minute is a position, not a minute.
        with(minutePicker) {
            minValue = 0
            this.maxValue = maxIndex
            displayedValues = ss
            wrapSelectorWheel = true

            // A NumberPicker has one value listener, so this replaces any listener already set on
            // the wheel.
            if (disableHourAutoScroll) {
                this.setOnValueChangedListener(HourAutoScrollListener(this@SteppedMinuteController))
            }
        }
    }

    /**
     * This writes a wheel position, rounded and capped at maxIndex. For example, step 15 and
     * minute 40 give 40/15 = 2.67, which rounds to 3 and shows "45". Minute 55 gives 4, which is
     * capped to 3.
     */
    override fun setMinute(minute: Int) {
        val index = displayValueToIndex(stepSize, minute, maxIndex)
        timePicker.minute = index
    }

    override fun setOnTimeChangedListener(callback: (hour: Int, minute: Int) -> Unit) {
        this.timeChangedCallback = callback
        timePicker.setOnTimeChangedListener(TimePickerChangeListener(callback, this))
    }

    companion object {
        /**
         * Given a step size, initialize the values for display representation.
         * @param stepSize
         * The number of minutes between two displayed values.
         */
        internal fun initDisplayValues(stepSize: Int): Array<String> {
            // 15 is only the starting capacity. Step 2 gives 30 entries.
            val displayValues = ArrayList<String>(15)
            // A step that does not divide 60 leaves a shorter last gap. Step 7 ends at 56 and then
            // wraps to 00.
            for (i in 0 until 60 step stepSize) {
                displayValues.add("%02d".format(i))
            }
            return displayValues.toTypedArray()
        }

        /**
         * Given [displayValue], which is a minute representation of the minute wheel selector, calculate which
         * index in the minute wheel selector it corresponds to, given a step size and a maximum index.
         * @param stepSize
         * The number of minutes to jump between indexes.
         * @param displayValue
         * The minute value that will be displayed on the minute wheel.
         * @param max
         * The maximum index to display.
         */
        internal fun displayValueToIndex(stepSize: Int, displayValue: Int, max: Int): Int = min((displayValue / stepSize.toFloat()).roundToInt(), max)
    }
}
