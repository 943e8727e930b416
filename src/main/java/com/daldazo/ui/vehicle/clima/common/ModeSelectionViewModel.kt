/*
 * Turns the navigation arguments into the modes list and the current selection for the screen, and
 * ends the screen with or without a result.
 */
package com.daldazo.ui.vehicle.clima.common

import androidx.lifecycle.ViewModel
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

class ModeSelectionViewModel(args: ModeSelectionBottomSheetFragmentArgs) :
    ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * Copies the argument's modes into a list, keeping their order.
     */
    val modes: List<StartMode> = args.modes.toList()
    val selectedMode: StartMode = args.selectedMode

    fun onModeChanged(mode: StartMode) {
        // Returns to the previous screen with the chosen mode under this fixed key.
        navigator.upWithResult("com.daldazo.ui.vehicle.clima.mode_chosen", mode)
    }

    fun onUpPressed() {
        navigator.up()
    }
}
