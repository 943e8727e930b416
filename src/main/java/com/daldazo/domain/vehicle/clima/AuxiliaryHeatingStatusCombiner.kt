/*
 * Builds the auxiliary heating part of the climate status from the reported heater status, the
 * climatisation settings result and the capability list. The use case maps the active mode and
 * formats the temperature. Fields come from the status where present, but settings can override
 * the start mode during a sync.
 */
package com.daldazo.domain.vehicle.clima

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.models.vehicle.status.getBooleanValue

class AuxiliaryHeatingStatusCombiner(private val useCase: GetClimateStatusUseCase) {

    suspend operator fun invoke(
        status: AuxiliaryHeatingStatus?,
        settingsResult: AsyncResult<ClimatisationSettings>?,
        capabilities: List<VehicleCapabilityParameters>?
    ): GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating {
        val isSyncing = settingsResult?.isSyncing == true
        // True only when the capability lookup returns exactly false; a null list or a null lookup
        // result gives false.
        val onlyManualStart = capabilities?.getBooleanValue(
            capability = Capability.GalsaTro,
            parameterName = "supportsStartMode"
        ) == false
        val settings = settingsResult?.value
        // Zero or negative remaining time becomes null, for example 0 gives null and 15 stays 15.
        val remainingTimeInMinutes = status?.remainingTimeInMinutes?.takeIf { it > 0 }
        val targetTemperature = settings?.targetTemperatureC

        return GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating(
            activeMode = status?.let { useCase.mapActiveMode(it, onlyManualStart) },
            durationMin = status?.durationMin,
            hasOnlyAutomaticModeSelection = onlyManualStart,
            startMode = if (isSyncing && settings?.auxiliaryHeatingStartMode != null) {
                settings.auxiliaryHeatingStartMode
            } else {
                status?.startMode
            },
            temperatureInC = targetTemperature,
            temperatureInCRepresentation = targetTemperature?.let { useCase.getTemperatureRepresentation(it) },
            remainingTimeInMinutes = remainingTimeInMinutes,
            isSyncing = isSyncing || status?.isSyncing == true
        )
    }
}
