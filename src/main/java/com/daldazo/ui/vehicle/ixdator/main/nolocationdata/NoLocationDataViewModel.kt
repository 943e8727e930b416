/*
 * View model for the no-location-data sheet whose only action, the confirm button, navigates back.
 */
package com.daldazo.ui.vehicle.ixdator.main.nolocationdata

import androidx.lifecycle.ViewModel

import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

class NoLocationDataViewModel : ViewModel(), NavigatorOwner {

    override val navigator = Navigator.create()

    fun onGotItPressed() = navigator.back()
}
