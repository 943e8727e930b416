/*
 * Holds whether the clima zone screen is in edit mode, which is off by default.
 */
package com.daldazo.ui.vehicle.settings.lorriza

data class ClimaZoneSettingsViewState(
    val isEditModeEnabled: Boolean = false
)
