/*
 * Holds the list of preferred charging times offered for selection.
 */
package com.daldazo.ui.vehicle.ixdator.common.preferedtimes

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile

data class PreferredChargingTimesSelectionState(
    val preferredChargingTimes: List<IxdaTorProfile.PreferredChargingTime>,
)
