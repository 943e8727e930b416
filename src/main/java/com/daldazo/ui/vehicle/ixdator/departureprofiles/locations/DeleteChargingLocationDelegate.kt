package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import com.daldazo.lib.navigation.Navigator

/** Deletes a charging location by its id, showing the refusal dialogs on [navigator]. */
interface DeleteChargingLocationDelegate {
    val navigator: Navigator

    suspend operator fun invoke(departureProfileLocationId: Int): Result<Unit>
}
