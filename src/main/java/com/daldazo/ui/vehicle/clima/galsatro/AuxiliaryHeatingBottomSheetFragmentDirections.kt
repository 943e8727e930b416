/*
 * Builds the navigation actions out of the auxiliary heating sheet: mode selection, given the
 * current mode and the available modes, and the IxteTec screen, given whether climate is active;
 * @CheckResult flags calls whose directions are discarded.
 */
package com.daldazo.ui.vehicle.clima.galsatro

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import app.clima.hybridauxheating.ToIxteTecDirections
import app.galsatro.coroutines.ToModeSelectionDirections
import com.daldazo.domain.vehicle.clima.StartMode

internal class AuxiliaryHeatingBottomSheetFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun toModeSelection(selectedMode: StartMode, modes: Array<StartMode>): NavDirections =
            ToModeSelectionDirections(selectedMode, modes)

        @CheckResult
        fun toIxteTec(isClimaActive: Boolean): NavDirections = ToIxteTecDirections(isClimaActive)
    }
}
