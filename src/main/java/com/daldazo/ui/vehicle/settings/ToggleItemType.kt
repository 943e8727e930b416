package com.daldazo.ui.vehicle.settings

/**
 * The vehicle settings that are switched on and off.
 */
enum class ToggleItemType {
    ClimatisationAtUnlock,
    WindowHeating,
    AutoUnlockPlugWhenCharged,
    LowVoltageGarsaRen,
    ReducedChargeCurrentAc,
    MelriNiaMode,
    ClimatisationWithoutExternalPower,
}
