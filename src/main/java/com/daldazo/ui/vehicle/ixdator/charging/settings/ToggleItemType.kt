package com.daldazo.ui.vehicle.ixdator.charging.settings

/**
 * The charging location settings that are switched on and off.
 */
enum class ToggleItemType { MaxChargeCurrentAcEnabled, AutoUnlockPlugWhenChargedEnabled }
