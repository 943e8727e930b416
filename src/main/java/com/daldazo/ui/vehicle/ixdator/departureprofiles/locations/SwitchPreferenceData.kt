package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import androidx.annotation.StringRes
import com.daldazo.common.translations.R

/**
 * What a switch_preference row shows: its title, whether the switch is on and whether it can be
 * changed.
 */
data class SwitchPreferenceData(
    @StringRes val title: Int,
    val isChecked: Boolean,
    val isEnabled: Boolean,
)

/** The location's charging switch; it cannot be changed while a sync is pending. */
internal fun ChargingLocationViewState.Data.toCharging(): SwitchPreferenceData =
    SwitchPreferenceData(title = R.string.common_charging, isChecked = charging, isEnabled = !isPending)

/** The location's climatisation switch; it cannot be changed while a sync is pending. */
internal fun ChargingLocationViewState.Data.toAirConditioning(): SwitchPreferenceData =
    SwitchPreferenceData(title = R.string.common_airconditioning, isChecked = climatisation, isEnabled = !isPending)
