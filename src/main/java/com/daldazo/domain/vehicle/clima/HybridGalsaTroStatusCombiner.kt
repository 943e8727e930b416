/*
 * Assembles the hybrid auxiliary heating status by wrapping an already built air-conditioning
 * status with the pending heater state, the automatic-mode capability and the off-grid
 * climatisation flag from settings. It holds no use case and does no mapping of its own.
 */
package com.daldazo.domain.vehicle.clima

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.climate.HybridAuxiliaryHeatingStatus
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.models.vehicle.status.getBooleanValue

class HybridGalsaTroStatusCombiner {

    suspend operator fun invoke(
        settingsResult: AsyncResult<ClimatisationSettings>?,
        hybridAuxStatus: HybridAuxiliaryHeatingStatus?,
        airConditioning: GetClimateStatusUseCase.ClimateStatus.AirConditioning,
        capabilities: List<VehicleCapabilityParameters>?,
    ): GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro {
        val state = hybridAuxStatus?.pendingState

        // Defaults to false when the capability list or the parameter lookup yields null.
        val hybridCarAutomaticMode = capabilities?.getBooleanValue(
            capability = Capability.HybridCarAuxiliaryHeating,
            parameterName = "supportsAutomaticMode"
        ) ?: false

        // Stays null when the settings result or its value is missing, rather than defaulting to
        // false.
        val isWithoutExternalPowerActive =
            settingsResult?.value?.climatisationWithoutExternalPower
        return GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro(
            auxiliaryHeatingPendingStatus = state,
            climatisationStatus = airConditioning,
            supportsAutomaticMode = hybridCarAutomaticMode,
            offGridClimateEnabled = isWithoutExternalPowerActive
        )
    }
}
