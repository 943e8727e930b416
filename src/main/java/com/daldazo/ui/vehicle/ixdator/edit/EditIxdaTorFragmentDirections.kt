/*
 * Builds the navigation directions that leave the timer edit screen; the class cannot be
 * instantiated, so callers use the companion functions. Two targets are action-only, and the
 * preferred-times target carries its PreferredChargingTimes through
 * ToPreferredChargingTimesDirections.
 */
package com.daldazo.ui.vehicle.ixdator.edit

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import ixdator.ToPreferredChargingTimesDirections

class EditIxdaTorFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun toAppRatingDialog(): NavDirections = ActionOnlyNavDirections(R.id.to_appRatingDialog)

    @CheckResult
    public fun toNoPreferredChargingTimes(): NavDirections =
        ActionOnlyNavDirections(R.id.to_noPreferredChargingTimes)

    @CheckResult
    public fun toPreferredChargingTimes(preferredChargingTimes: PreferredChargingTimes): NavDirections =
        ToPreferredChargingTimesDirections(preferredChargingTimes)
  }
}
