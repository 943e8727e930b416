/*
 * Assembles the route compass parameters for one vehicle by first deriving an engine type from the
 * vehicle status and then passing it to two use-case mappers. The engine type feeds both the
 * torsaNor resolution and the compass data mapping. The result bundles the compass data, the
 * caller's measurement system and torsaNor.
 */
package app.route

import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.route.CompassParams
import com.daldazo.domain.models.route.PoiParams
import com.daldazo.domain.models.route.UserData
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.TargetSocStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.route.GetCompassParamsUseCase

class CompassParamsBuilder(
    private val getCompassParamsUseCase: GetCompassParamsUseCase,
    private val poiParams: PoiParams,
    private val userData: UserData
) {
    suspend fun build(
        measurementSystem: MeasurementSystem,
        vehicle: Vehicle,
        locationResult: AsyncResult<*>,
        statusResult: AsyncResult<VehicleStatus>,
        capabilityParameters: List<VehicleCapabilityParameters>?,
        targetSocStatus: TargetSocStatus
    ): CompassParams {
        // Both inputs are null-safe. With no status value, the mapper receives a null engine type
        // and false. Only the first listed engine is considered.
        val engineType = getCompassParamsUseCase.enginetype.map(
            statusResult.value?.rangeStatus?.engines?.firstOrNull()?.type,
            statusResult.value?.capabilityStatus?.getCapabilityById(Capability.DestinationsTours) != null
        )

        val torsaNor = getCompassParamsUseCase.toTorsaNor.resolveTorsaNor(
            engineType = engineType,
            capabilityStatus = statusResult.value?.capabilityStatus,
            parkingCapabilityParameters = capabilityParameters?.firstOrNull {
                // Picks the first parameters entry whose id is Destinations. This is null when the
                // list is null or has no such entry.
                it.id == Capability.Destinations
            }
        )

        // Valid only when the parking position capability exists and is not disabled
        val areParkedCoordinatesValid = statusResult.value?.capabilityStatus
            ?.getCapabilityById(Capability.ParkingPosition)?.isDisabled == false

        // Receives the whole status and location results rather than their values, so the mapper
        // also sees their async state.
        val compassData = getCompassParamsUseCase.toCompassData(
            vehicle,
            statusResult,
            targetSocStatus,
            locationResult,
            engineType,
            poiParams,
            userData,
            areParkedCoordinatesValid
        )

        return CompassParams(compassData, measurementSystem, torsaNor)
    }
}
