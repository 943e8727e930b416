/*
 * Builds the NavDirections for the three destinations the hybrid sheet opens. The private
 * constructor leaves only the companion factories, and @CheckResult marks each result as meant to
 * be passed to navigation.
 */
package com.daldazo.ui.vehicle.clima.hybridauxheating

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.clima.hybridauxheating.ToIxteTecDirections
import app.clima.hybridauxheating.ToModeSelectionDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.vehicle.clima.StartMode

/** Navigation targets out of the hybrid auxiliary heating sheet. */
class HybridGalsaTroBottomSheetFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun toIxteTec(isClimaActive: Boolean): NavDirections = ToIxteTecDirections(isClimaActive)

        /**
         * Carries no arguments, only an action id from the shared nav graph resources.
         */
        @CheckResult
        fun toConfirmOffGrid(): NavDirections = ActionOnlyNavDirections(R.id.to_confirmOffGrid)

        @CheckResult
        fun toModeSelection(selectedMode: StartMode, modes: Array<StartMode>): NavDirections =
            ToModeSelectionDirections(selectedMode, modes)
    }
}
