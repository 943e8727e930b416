package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import com.daldazo.lib.navigation.Navigator

/**
 * Creates a [DeleteChargingLocationDelegate] for a screen: its dialogs go to that screen's
 * [navigator], and [onResponse] runs once the deletion has an answer.
 */
interface DeleteChargingLocationDelegateFactory {
    fun create(navigator: Navigator, onResponse: () -> Unit): DeleteChargingLocationDelegate
}
