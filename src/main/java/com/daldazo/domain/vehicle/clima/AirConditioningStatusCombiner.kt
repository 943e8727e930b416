/*
 * Builds the air-conditioning part of the climate status from three optional async results and the
 * capability list. Climatisation status supplies activity, state and remaining time. Climatisation
 * settings supply the target temperature and the off-grid flag. The window heating status,
 * settings and capabilities go to the use case to derive window heating, and missing inputs yield
 * null or default fields.
 */
package com.daldazo.domain.vehicle.clima

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.models.vehicle.status.ClimatisationStatus
import com.daldazo.domain.models.vehicle.status.WindowHeatingStatus

/* Air Conditioning => status: climatisation, baseSettings: climatisationSettings, secondSettings: window heating status */
class AirConditioningStatusCombiner(private val useCase: GetClimateStatusUseCase) {

    suspend operator fun invoke(
        baseSettings: AsyncResult<ClimatisationSettings>?,
        status: AsyncResult<ClimatisationStatus>?,
        secondSettings: AsyncResult<WindowHeatingStatus>?,
        capabilities: List<VehicleCapabilityParameters>?
    ): GetClimateStatusUseCase.ClimateStatus.AirConditioning {
        val climatisationStatus = status?.value
        // A missing status result or value counts as inactive, so this is never null.
        val isActive = climatisationStatus?.isActive == true
        // Any one of the three results syncing marks the whole status as syncing; null results
        // count as not syncing.
        val isSyncing = listOf(baseSettings, status, secondSettings).any { it?.isSyncing == true }
        // Falls back to Off when the status result, its value or its state is null.
        val state =
            climatisationStatus?.state ?: ClimatisationStatus.ClimatisationState.Off
        val targetTemperature = baseSettings?.value?.targetTemperatureC


        return GetClimateStatusUseCase.ClimateStatus.AirConditioning(
            isActive = isActive,
            temperature = targetTemperature,
            temperatureRepresentation = targetTemperature?.let { useCase.getTemperatureRepresentation(it) },
            remainingTime = climatisationStatus?.remainingClimatisationTime,
            isSyncing = isSyncing,
            windowHeating = useCase.getWindowHeatingStatus(
                isClimatisationActive = isActive,
                state = secondSettings?.value,
                capabilities = capabilities,
                settings = baseSettings?.value
            ),
            offGridClimateEnabled = baseSettings?.value?.climatisationWithoutExternalPower,
            airConditioningState = state,
        )
    }
}
