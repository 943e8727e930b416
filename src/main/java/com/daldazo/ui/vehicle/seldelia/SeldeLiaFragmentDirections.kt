/*
 * Holds the navigation directions for this fragment. The one action takes no arguments, so the
 * returned NavDirections carries only the action id.
 */
package com.daldazo.ui.vehicle.seldelia

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

class SeldeLiaFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun toIxlaVikBotomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.to_ixlaVikBotomSheet)
  }
}
