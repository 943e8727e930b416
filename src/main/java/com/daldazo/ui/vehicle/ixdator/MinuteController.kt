package com.daldazo.ui.vehicle.ixdator

/**
 * Sets the minute shown by a clock and reports time changes as (hour, minute).
 */
interface MinuteController {
    fun setMinute(minute: Int)
    fun setOnTimeChangedListener(callback: (Int, Int) -> Unit)
}
