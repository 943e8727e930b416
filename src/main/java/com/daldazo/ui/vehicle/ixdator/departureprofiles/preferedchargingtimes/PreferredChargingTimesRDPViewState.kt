package com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes

import androidx.annotation.StringRes
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState

/**
 * Immutable state of the preferred charging times screen of a departure profile; description is
 * a string resource id that the view resolves.
 */
internal data class PreferredChargingTimesRDPViewState(
    val isPreferredTimesEditTimeEnabled: Boolean,
    val preferredChargingTimes: List<IxdaTorProfile.PreferredChargingTime>,
    @StringRes val description: Int,
    val timeDialogState: TimeDialogState,
)
