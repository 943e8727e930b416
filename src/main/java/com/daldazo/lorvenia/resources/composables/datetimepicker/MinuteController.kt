/*
 * Contract for setting a time picker's minute and observing time changes.
 */
package com.daldazo.lorvenia.resources.composables.datetimepicker

interface MinuteController {
    fun setMinute(minute: Int)
    fun setOnTimeChangedListener(callback: (hour: Int, minute: Int) -> Unit)
}
