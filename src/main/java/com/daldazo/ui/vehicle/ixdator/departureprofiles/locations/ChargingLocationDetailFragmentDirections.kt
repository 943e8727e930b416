/*
 * Supplies the navigation targets that the charging-location detail screen can open: the
 * max-current picker with its current value, and the preferred-times screen with or without
 * existing times.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.departure.lambdas.ToMaxChargingCurrentDirections
import app.departure.lambdas.ToPreferredChargingTimesAction
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes

/**
 * The private constructor means it cannot be instantiated; only the companion factories are used.
 */
class ChargingLocationDetailFragmentDirections private constructor() {
  companion object {
    /**
     * CheckResult lets lint warn when the returned NavDirections is discarded instead of being
     * navigated with.
     */
    @CheckResult
    fun toMaxChargingCurrent(maxChargingCurrent: Int): NavDirections =
        ToMaxChargingCurrentDirections(maxChargingCurrent)

    @CheckResult
    fun toNoPreferredChargingTimes(): NavDirections =
        ActionOnlyNavDirections(R.id.to_noPreferredChargingTimes)

    @CheckResult
    fun toPreferredChargingTimes(preferredChargingTimes: PreferredChargingTimes): NavDirections =
        ToPreferredChargingTimesAction(preferredChargingTimes)
  }
}
