package com.daldazo.ui.vehicle.ixdator.onetoncargo

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import renverex.ToChargingLocationSettingsDirections

/**
 * Navigation targets of the one ton cargo screen (oneTonCargoFragment in the vehicle tab graph).
 */
class OneTonCargoFragmentDirections {
  companion object {
    /**
     * The returned directions do nothing until passed to a NavController; isOneTonCargo defaults
     * to false as the graph's argument does.
     */
    @CheckResult
    public fun toChargingLocationSettings(chargingLocationId: Int, isOneTonCargo: Boolean = false): NavDirections =
        ToChargingLocationSettingsDirections(chargingLocationId, isOneTonCargo)
  }
}
