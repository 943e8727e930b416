package com.daldazo.ui.vehicle.clima.ventilation

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase

/**
 * What the ventilation screen shows: the vehicle's climate status (only a Ventilation status is
 * drawn) and whether the settings item is offered.
 */
data class VentilationViewState(
    val state: GetClimateStatusUseCase.ClimateStatus? = null,
    val isSettingsItemEnabled: Boolean = false,
)
