/*
 * Builds the parameters for a compass route request from one snapshot of the selected vehicle's
 * state. invoke combines six sources (measurement system, vehicle, location, status, capabilities
 * and target state of charge) and derives the engine type and a torsaNor value from the status.
 * toCompassData then assembles the vehicle data, the state of charge and a single destination
 * route from the given point of interest. Only the first combined emission is used, so the result
 * reflects what each source holds at that moment.
 */
package com.daldazo.domain.route

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.route.AddressDetailsData
import com.daldazo.domain.models.route.CompassData
import com.daldazo.domain.models.route.CompassParams
import com.daldazo.domain.models.route.CoordinatesData
import com.daldazo.domain.models.route.EngineType
import com.daldazo.domain.models.route.PoiParams
import com.daldazo.domain.models.route.RouteData
import com.daldazo.domain.models.route.Soc
import com.daldazo.domain.models.route.TorsaNorMapper
import com.daldazo.domain.models.route.UserData
import com.daldazo.domain.models.route.VehicleData
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.VehicleLocation
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.TargetSocStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.VehicleLocationRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import com.daldazo.domain.vehicle.charging.GetVehicleTargetStateOfChargeUseCase
import com.daldazo.lib.flow.combine
import kotlinx.coroutines.flow.firstOrNull

/**
 * All collaborators are injected and the class holds no mutable state, so one instance can serve
 * repeated calls.
 */
public class GetCompassParamsUseCase(
    private val measurementSystemRepository: MeasurementSystemRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val vehicleLocationRepository: VehicleLocationRepository,
    private val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository,
    private val targetSocUseCase: GetVehicleTargetStateOfChargeUseCase,
    private val engineTypeMapper: EngineTypeMapper,
    private val torsaNorMapper: TorsaNorMapper
) {

    /**
     * Returns null when the combined flow completes without emitting; otherwise only the first
     * emission is converted.
     */
    public suspend operator fun invoke(
        poiParams: PoiParams,
        userData: UserData?
    ): CompassParams? = combine(
        measurementSystemRepository.measurementSystemFlow(),
        selectedVehicleRepository.vehicleFlow,
        vehicleLocationRepository.vehicleLocationFlow,
        selectedVehicleRepository.vehicleStatusFlow,
        vehicleCapabilitiesRepository.selectedVehicleCapabilities,
        targetSocUseCase()
    ) { measurementSystem, vehicle, vehicleLocation, vehicleStatus, capabilities, targetSoc ->
        val status = vehicleStatus?.value
        // When the DestinationsTours capability is present, the mapper returns ICE whatever the
        // engine. Otherwise only the first engine's type is mapped, so Electric gives BEV, and a
        // missing status or unmapped type gives null, which is passed on as is.
        val engineType = engineTypeMapper.map(
            type = status?.rangeStatus?.engines?.firstOrNull()?.type,
            isDestinationsToursAvailable = status?.capabilityStatus
                ?.getCapabilityById(Capability.DestinationsTours) != null
        )
        // Uses engineType, so it must run after the mapping above. Only the first Destinations
        // parameters entry is used.
        val torsaNor = torsaNorMapper.resolveTorsaNor(
            engineType,
            status?.capabilityStatus,
            capabilities.firstOrNull { it.id == Capability.Destinations }
        )
        // Valid only when the parking position capability exists and is not disabled
        val areParkedCoordinatesValid = status?.capabilityStatus
            ?.getCapabilityById(Capability.ParkingPosition)?.isDisabled() == false
        // Pairs the compass data with the measurement system and torsaNor taken from the same
        // snapshot.
        CompassParams(
            toCompassData(
                vehicle = vehicle,
                vehicleStatus = vehicleStatus,
                targetSoc = targetSoc,
                vehicleLocation = vehicleLocation,
                engineType = engineType,
                poiParams = poiParams,
                userData = userData,
                includeVehicleLocation = areParkedCoordinatesValid
            ),
            measurementSystem,
            torsaNor
        )
    }.firstOrNull()

    /**
     * Pure conversion with no repository access: missing sources become null or empty fields
     * rather than errors.
     */
    private fun toCompassData(
        vehicle: Vehicle?,
        vehicleStatus: AsyncResult<VehicleStatus>?,
        targetSoc: TargetSocStatus,
        vehicleLocation: AsyncResult<VehicleLocation>?,
        engineType: EngineType?,
        poiParams: PoiParams,
        userData: UserData?,
        includeVehicleLocation: Boolean
    ): CompassData {
        // currentSoc comes from the battery status and is null without a status; targetSoc is null
        // when the target state has no value.
        val soc = Soc(
            currentSoc = vehicleStatus?.value?.batteryStatus?.currentStateOfCharge,
            targetSoc = targetSoc.getValueOrNull()
        )
        // The vehicle position is only sent when requested.
        val vehicleCoordinates = if (includeVehicleLocation) {
            // Coordinates are copied into CoordinatesData only when a location value exists, so a
            // missing location also leaves the vehicle without coordinates.
            vehicleLocation?.value?.coordinates?.let { CoordinatesData(it.latitude, it.longitude) }
        } else {
            null
        }
        // A missing vehicle yields an empty VIN and display name rather than a null VehicleData.
        val vehicleData = VehicleData(
            vehicle?.vin.orEmpty(),
            soc,
            vehicle?.displayName.orEmpty(),
            vehicleCoordinates,
            engineType
        )
        val address = poiParams.poiAddress
        // Street and house number are joined and trimmed, so street "Main St" with no house number
        // gives "Main St". A blank street yields null even when a house number exists.
        val street = if (address != null && !address.street.isNullOrBlank()) {
            "${address.street} ${address.houseNumber.orEmpty()}".trim()
        } else {
            null
        }
        // Each address field is null when the point of interest has no address.
        val addressDetails = AddressDetailsData(
            address?.city,
            address?.country,
            address?.stateAbbreviation,
            street,
            address?.zipCode
        )
        // The title falls back to an empty string; the coordinates always come from the point of
        // interest.
        val route = RouteData(
            poiParams.poiTitle.orEmpty(),
            CoordinatesData(poiParams.poiCoordinates.latitude, poiParams.poiCoordinates.longitude),
            poiParams.cPoiId,
            addressDetails
        )
        // The route list always holds exactly this one destination, and userData is passed through
        // unchanged.
        return CompassData(vehicleData, listOf(route), userData)
    }

}
