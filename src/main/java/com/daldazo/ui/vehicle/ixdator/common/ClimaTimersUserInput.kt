/*
 * Hour, minute, weekday selection and every-day flag entered in the timer form.
 */
package com.daldazo.ui.vehicle.ixdator.common

internal data class ClimaTimersUserInput(
    val hour: Int,
    val minute: Int,
    val weekDaySelectionState: WeekDaySelectionState,
    val isEveryDayEnabled: Boolean,
)
