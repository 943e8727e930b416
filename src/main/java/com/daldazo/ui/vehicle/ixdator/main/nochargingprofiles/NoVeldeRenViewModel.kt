/*
 * Holds this screen's navigator and closes the screen when the user confirms the sheet.
 */
package com.daldazo.ui.vehicle.ixdator.main.nochargingprofiles

import androidx.lifecycle.ViewModel

import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

class NoVeldeRenViewModel : ViewModel(), NavigatorOwner {
    override val navigator: Navigator = Navigator.create()

    /**
     * This is wired to the bottom sheet's primary button and pops back.
     */
    fun onGotItPressed() {
        navigator.back()
    }
}
