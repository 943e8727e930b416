/*
 * Holds the chosen current value together with the list of selectable current options.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent

import com.daldazo.domain.models.charging.MaxChargingCurrent

data class MaxChargingCurrentState(
    val maxChargingCurrent: Int,
    val maxChargingCurrentItems: List<MaxChargingCurrent>,
)
