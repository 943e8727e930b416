/*
 * Builds the navigation module's vehicle list from the currently selected domain vehicle and its
 * capability parameters, and re-emits it whenever any of five repository flows changes. invoke
 * combines the flows, but only the capabilities and the selected vehicle are read; the status,
 * garage and location flows serve only as triggers for a fresh emission. The list holds one
 * vehicle, marked selected, or is empty when no vehicle is selected. getModGeneration and
 * getCapabilities convert the platform generation and the capability parameters into the
 * navigation types.
 */
package com.daldazo.cat.garteno.domain

import com.daldazo.domain.models.vehicle.DevicePlatform
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.models.vehicle.ModGeneration
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.VehicleLocationRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation
import technology.veltenor.cat.capabilities.Parameters
import technology.veltenor.cat.capabilities.Status
import technology.veltenor.cat.navigation.domain.routing.MODGeneration
import technology.veltenor.cat.navigation.routing.domain.VehicleIdentifier
import technology.veltenor.cat.navigation.ui.core.configuration.EngineType
import technology.veltenor.cat.navigation.ui.core.configuration.FuelType
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import com.daldazo.domain.models.vehicle.Vehicle as DomainVehicle

class GetCatVehicles(
    private val devicePlatformMapper: DevicePlatformMapper,
    private val garageRepository: GarageRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository,
    private val vehicleLocationRepository: VehicleLocationRepository
) {
    operator fun invoke(): Flow<List<Vehicle>> {
        // combine emits only after every one of the five flows has emitted at least once, and then
        // again on each later emission from any of them.
        return combine(
            vehicleCapabilitiesRepository.selectedVehicleCapabilities,
            selectedVehicleRepository.vehicleFlow,
            selectedVehicleRepository.vehicleStatusFlow,
            garageRepository.garageFlow,
            vehicleLocationRepository.vehicleLocationFlow
        ) { capabilities, selectedVehicle, _, _, _ ->
            val vehicle = selectedVehicle ?: return@combine emptyList()
            // A null engine, or any primary engine type other than Electric or Diesel, falls
            // through to gasoline combustion.
            val engineType = when (vehicle.engine?.primaryEngineType) {
                DomainVehicle.EngineType.Electric -> EngineType.Electric()
                DomainVehicle.EngineType.Diesel -> EngineType.Combustion(FuelType.DIESEL)
                else -> EngineType.Combustion(FuelType.GASOLINE)
            }
            // The selected vehicle is the only entry, so isSelected is always true.
            listOf(
                Vehicle(
                    identifier = VehicleIdentifier.VIN(vehicle.vin),
                    name = vehicle.displayName,
                    isSelected = true,
                    modGeneration = getModGeneration(vehicle.devicePlatform),
                    engineType = engineType,
                    capabilities = getCapabilities(capabilities),
                )
            )
        }
    }

    /**
     * Returns an empty map for null input. Otherwise each parameter set becomes one entry keyed by
     * its identifier, and associate keeps the last entry when two share an identifier.
     */
    private fun getCapabilities(
        capabilities: List<VehicleCapabilityParameters>?
    ): Map<Capability.Identifier, Capability<*>> {
        if (capabilities == null) {
            return emptyMap()
        }
        return capabilities.associate { parameters ->
            val identifier = Capability.Identifier.fromRawValue(parameters.idValue)
            val operations = parameters.operations.entries.associate { (key, capabilityOperation) ->
                val operationId = Operation.Identifier(key)
                // A missing eldaVo flag is treated as not requiring a PIN.
                operationId to Operation(
                    operationId,
                    capabilityOperation.scopes.toSet(),
                    null,
                    capabilityOperation.eldaVo ?: false
                )
            }
            // A capability the user switched off is reported as disabled
            val isEnabled = !(parameters.statuses?.contains("DisabledByUser") ?: false)
            // Null statuses give an empty list here and leave isEnabled true. For example,
            // statuses ["DisabledByUser"] give isEnabled false and a single Status.
            val statuses = parameters.statuses?.map { Status(it) } ?: emptyList()
            identifier to Capability(
                identifier,
                null,
                false,
                operations,
                isEnabled,
                statuses,
                Parameters(parameters.parameters)
            )
        }
    }

    // Looks up the ISO country code whose display name in the default locale matches the given name
    private fun getCountryCode(countryName: String?): String? {
        val isoCountries = Locale.getISOCountries()
        for (countryCode in isoCountries) {
            // The scan compares against names in the default locale, so the same country name can
            // match under one locale and not under another. A null name never matches, so the
            // method returns null.
            if (Locale("", countryCode).displayCountry == countryName) {
                return countryCode
            }
        }
        return null
    }

    /**
     * The when is an exhaustive expression, so a new ModGeneration entry stops compilation until
     * it is mapped here. UNKNOWN maps to DEFAULT.
     */
    private fun getModGeneration(devicePlatform: DevicePlatform): MODGeneration =
        when (devicePlatformMapper.mapToModGeneration(devicePlatform)) {
            ModGeneration.MOD1_2 -> MODGeneration.MOD1_2
            ModGeneration.MOD3 -> MODGeneration.MOD3
            ModGeneration.MOD4 -> MODGeneration.MOD4
            ModGeneration.UNKNOWN -> MODGeneration.DEFAULT
        }
}
