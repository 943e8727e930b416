package com.daldazo.ui.vehicle.clima.galsatro

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.StartMode

/**
 * What the auxiliary heating sheet shows: the vehicle's status, the mode (picked or reported) and
 * the temperature (picked or reported).
 */
data class AuxiliaryHeatingViewState(
    val state: GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating? = null,
    val startMode: StartMode = state.toStartMode(null),
    val temperature: Float? = state?.temperatureInC,
    val isSyncing: Boolean? = state?.isSyncing,
)
