/*
 * Converts between the UI StartMode and the auxiliary heating status types. toStartMode resolves
 * which mode to show, and toGalsaTroStartMode maps a UI mode back to the status start mode.
 */
package com.daldazo.ui.vehicle.clima.galsatro

import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.StartMode

/**
 * Priority runs: explicit current mode first, then active mode, then the automatic-only flag, then
 * the stored start mode, then Automatic. For example, a null current mode with activeMode
 * Preheating gives AuxiliaryHeating, and a null receiver gives Automatic.
 */
internal fun GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating?.toStartMode(currentStartMode: StartMode?) = when {
    currentStartMode != null -> currentStartMode
    this?.activeMode == GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating.Mode.Automatic -> StartMode.Automatic
    this?.activeMode == GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating.Mode.Heating -> StartMode.AuxiliaryHeating
    this?.activeMode == GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating.Mode.Ventilation -> StartMode.Ventilation
    this?.activeMode == GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating.Mode.Preheating -> StartMode.AuxiliaryHeating
    // The automatic-only flag takes precedence over a stored Heating or Ventilation start mode.
    this?.hasOnlyAutomaticModeSelection == true -> StartMode.Automatic
    this?.startMode == AuxiliaryHeatingStatus.StartMode.Heating -> StartMode.AuxiliaryHeating
    this?.startMode == AuxiliaryHeatingStatus.StartMode.Ventilation -> StartMode.Ventilation
    else -> StartMode.Automatic
}

/**
 * Returns null for modes with no auxiliary heating counterpart, namely Automatic, Clima and
 * WindowHeating.
 */
internal fun StartMode.toGalsaTroStartMode() = when (this) {
    StartMode.Automatic, StartMode.Clima, StartMode.WindowHeating -> null
    StartMode.AuxiliaryHeating -> AuxiliaryHeatingStatus.StartMode.Heating
    StartMode.Ventilation -> AuxiliaryHeatingStatus.StartMode.Ventilation
}
