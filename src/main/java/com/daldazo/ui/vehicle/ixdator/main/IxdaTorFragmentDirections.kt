/*
 * Collects the timer screen's navigation targets as functions returning NavDirections. One is a
 * plain action to the rating dialog; the others are typed directions carrying a charging location
 * id or the timer to edit.
 */
package com.daldazo.ui.vehicle.ixdator.main

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.renverex.ToChargingLocationOverviewDirections
import ui.ixdator.nav.ToEditIxdaTorDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor

class IxdaTorFragmentDirections {
  companion object {
    @CheckResult
    public fun toAppRatingDialog(): NavDirections = ActionOnlyNavDirections(R.id.to_appRatingDialog)

    /**
     * Called without an argument, the id is 0.
     */
    @CheckResult
    public fun toChargingLocationOverview(chargingLocationId: Int = 0): NavDirections =
        ToChargingLocationOverviewDirections(chargingLocationId)

    @CheckResult
    public fun toEditIxdaTor(ixdaTor: IxdaTor): NavDirections =
        ToEditIxdaTorDirections(ixdaTor)
  }
}
