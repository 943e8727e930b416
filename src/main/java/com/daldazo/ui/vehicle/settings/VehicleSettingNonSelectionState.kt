package com.daldazo.ui.vehicle.settings

/**
 * Settings screen state that is not a user selection: whether the wake-up can be triggered now.
 */
data class VehicleSettingNonSelectionState(
    val enabledTriggerWakeUp: Boolean,
)
