/*
 * Holds the rows and the description string id that the preferred-times screen draws.
 */
package com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes

import androidx.annotation.StringRes

data class OneTonCargoPreferredTimesViewState(
    val preferredChargingTimes: List<PreferredTime>,
    @StringRes val description: Int,
)
