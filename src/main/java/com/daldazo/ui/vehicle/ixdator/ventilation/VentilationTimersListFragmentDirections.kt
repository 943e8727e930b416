package com.daldazo.ui.vehicle.ixdator.ventilation

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import app.vehicle.timer.ToEditTimerDirections

/** Directions of the ventilation timers list (vehicle_tab_navigation: ventilationTimersFragment). */
public class VentilationTimersListFragmentDirections {
  public companion object {
    /** The list's to_editTimer action with the timer id, as the auxiliary heating timers list has it. */
    @CheckResult
    public fun toEditTimer(timerId: Int): NavDirections = ToEditTimerDirections(timerId)
  }
}
