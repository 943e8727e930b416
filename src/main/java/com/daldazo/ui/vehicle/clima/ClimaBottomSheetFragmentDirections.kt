/*
 * Builds the navigation targets that the clima sheet opens: the settings screen with the active
 * flag, the off-grid confirmation as a plain action, and mode selection with the current mode and
 * its choices.
 */
package com.daldazo.ui.vehicle.clima

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.vehicle.clima.StartMode
import app.clima.hybridauxheating.ToIxteTecDirections
import app.clima.actions.ToModeSelectionDirections

class ClimaBottomSheetFragmentDirections {
  public companion object {
    @CheckResult
    public fun toIxteTec(isClimaActive: Boolean): NavDirections =
        ToIxteTecDirections(isClimaActive)

    @CheckResult
    public fun toConfirmOffGrid(): NavDirections = ActionOnlyNavDirections(R.id.to_confirmOffGrid)

    @CheckResult
    public fun toModeSelection(selectedMode: StartMode, modes: Array<StartMode>): NavDirections =
        ToModeSelectionDirections(selectedMode, modes)
  }
}
