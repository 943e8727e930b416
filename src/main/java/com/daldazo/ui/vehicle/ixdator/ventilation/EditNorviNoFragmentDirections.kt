/*
 * Offers one navigation action from the ventilation edit screen, to the app rating dialog, and the
 * private constructor leaves only the companion to call.
 */
package com.daldazo.ui.vehicle.ixdator.ventilation

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

public class EditNorviNoFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun toAppRatingDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.to_appRatingDialog)
  }
}
