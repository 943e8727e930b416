/*
 * Builds the two navigation targets used from the timer list: an action-only direction to the app
 * rating dialog and an edit-timer direction carrying the timer id.
 */
package com.daldazo.ui.vehicle.ixdator.galsatro

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.vehicle.timer.ToEditTimerDirections
import com.daldazo.common.navgraph.R

public class AuxiliaryTordaLorListFragmentDirections {
  public companion object {
    @CheckResult
    public fun toAppRatingDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.to_appRatingDialog)

    @CheckResult
    public fun toEditTimer(timerId: Int): NavDirections =
        ToEditTimerDirections(timerId)
  }
}
