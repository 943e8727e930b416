/*
 * Offers one navigation action from the detail screen to the charging locations list; it carries
 * no arguments, only the destination id.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.details

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

public class DepartureProfileDetailsFragmentDirections {
  public companion object {
    @CheckResult
    public fun toChargingLocationsList(): NavDirections = ActionOnlyNavDirections(R.id.to_chargingLocationsList)
  }
}
