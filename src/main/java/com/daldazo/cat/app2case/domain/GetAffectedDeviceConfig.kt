package com.daldazo.cat.app2case.domain

import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.firstOrNull
import technology.cariad.cat.customerfeedbackui.api.AffectedDevice
import technology.cariad.cat.customerfeedbackui.api.AffectedDeviceConfig

class GetAffectedDeviceConfig(
    private val garageRepository: GarageRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository
) {
    /**
     * Only the first emission of each flow is used. An empty or null garage yields no devices, and
     * with no selected vehicle, currentVin stays null.
     */
    suspend operator fun invoke(): AffectedDeviceConfig {
        val garage = garageRepository.garageFlow.firstOrNull()?.value
        val selectedVehicle = selectedVehicleRepository.vehicleFlow.firstOrNull()

        val twinkApps = garage.orEmpty()

        return AffectedDeviceConfig(
            affectedDevices = twinkApps.map {
                AffectedDevice(
                    vin = it.vin,
                    presentationName = it.displayName
                )
            },
            currentVin = selectedVehicle?.vin
        )
    }
}
