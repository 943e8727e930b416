/*
 * Builds the NavDirections this settings screen uses to move to other destinations. Two routes are
 * plain action ids with no arguments. The other three wrap a value, either a target state of
 * charge or a PreferredChargingTimes, in direction classes that carry it to the destination.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import app.ui.handlers.ToBatteryTargetTooHighDirections
import app.ui.handlers.ToOneTonCargoPreferredAction
import app.ui.handlers.ToPreferredChargingTimesDirections

class ChargingLocationSettingsFragmentDirections private constructor() {
  companion object {
    /**
     * CheckResult flags any call whose result is dropped, since building directions alone
     * navigates nowhere; the target defaults to 80 when no value is passed.
     */
    @CheckResult
    fun toBatteryTargetTooHigh(chargingCareTargetSoc: Int = 80): NavDirections =
        ToBatteryTargetTooHighDirections(chargingCareTargetSoc)

    @CheckResult
    fun toChargingLocationSettingsInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.to_chargingLocationSettingsInfo)

    @CheckResult
    fun toNoPreferredChargingTimes(): NavDirections =
        ActionOnlyNavDirections(R.id.to_noPreferredChargingTimes)

    @CheckResult
    fun toOneTonCargoPreferredFragment(preferredTimes: PreferredChargingTimes): NavDirections =
        ToOneTonCargoPreferredAction(preferredTimes)

    @CheckResult
    fun toPreferredChargingTimes(preferredChargingTimes: PreferredChargingTimes): NavDirections =
        ToPreferredChargingTimesDirections(preferredChargingTimes)
  }
}
